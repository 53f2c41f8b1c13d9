/*
 * Parses each frame resource in order into an index-keyed list. It then hands the list to the
 * callback on the same thread that ran the loader.
 */
package com.sylatix.sonic.controller

import android.util.SparseArray
import com.caverock.androidsvg.SVG
import com.sylatix.sonic.svgResourceIds
import com.caverock.androidsvg.SVGParseException

class SvgListLoader(private val controller: SonicAnimationController,
                    private val callback: (SparseArray<SVG>) -> Unit) : Runnable {
    override fun run() {
        val svgList = SparseArray<SVG>()
        var id: Int
        var svgIndex = 0
        for (i in svgResourceIds.indices) {
            id = svgResourceIds[i]
            try {
                svgList.put(svgIndex++, SVG.getFromResource(controller.context.resources, id))
            } catch (ignored: SVGParseException) {
                // Stopping at the first unparsable frame keeps the indices contiguous, so the
                // list's size tells how many leading frames loaded.
                break
            }
        }
        callback.invoke(svgList)
    }
}
