package com.sylatix.sonic.layoutdetector

/**
 * Chosen when width / height is 0.8 or less, that is, for taller views.
 */
internal class VerticalLayout : Layout {
    /**
     * Value used to calculate the default margin size
     */
    override val marginRatio: Float
        get() = 0.15f
    override val leftOffset: Float
        get() = -0.027f
    override val topOffset: Float
        get() = -0.278f
    override val sizeScale: Float
        get() = 2.75f
}
