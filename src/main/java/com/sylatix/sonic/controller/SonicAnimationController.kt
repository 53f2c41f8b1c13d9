package com.sylatix.sonic.controller

import android.content.Context
import android.util.SparseArray
import com.sylatix.sonic.androidsvg.SVG

class SonicAnimationController {
    /**
     * Holds frames keyed 0 until svgCount; only a fully loaded list is assigned here.
     */
    internal lateinit var svgs: SparseArray<SVG>
    internal lateinit var context: Context

}
