package com.sylatix.sonic.layoutdetector

/**
 * Proportions for the background arc and logo margin; SonicView multiplies each one by the view
 * width in pixels.
 */
interface Layout {
    /**
     * Value used to calculate the default margin size
     */
    val marginRatio: Float

    /**
     * Value used to calculate Arc view position
     * offset=leftposition/WidthSize
     */
    val leftOffset: Float

    /**
     * Value used to calculate Arc view position
     * offset=topPosition/WidthSize
     */
    val topOffset: Float

    /**
     * Value used to calculate the arc view size relative to the width
     */
    val sizeScale: Float
}
