package com.sylatix.sonic.layoutdetector

/**
 * Chosen when width / height is above 0.8 and below 1.4.
 */
internal class SquareLayout : Layout {
    /**
     * Value used to calculate the default margin size
     */
    override val marginRatio: Float
        get() = 0.15f
    override val leftOffset: Float
        get() = -0.077f
    override val topOffset: Float
        get() = -0.098f
    override val sizeScale: Float
        get() = 2.1f
}
