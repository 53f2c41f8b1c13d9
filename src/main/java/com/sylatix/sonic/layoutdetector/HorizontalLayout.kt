package com.sylatix.sonic.layoutdetector

/**
 * Chosen when width / height is 1.4 or more; SonicView draws no fill rectangle below the arc for
 * this layout.
 */
internal class HorizontalLayout : Layout {
    /**
     * Value used to calculate the default margin size
     */
    override val marginRatio: Float
        get() = 0.35f
    override val leftOffset: Float
        get() = +0.093f
    override val topOffset: Float
        get() = -0.115f
    override val sizeScale: Float
        get() = 1.46f
}
