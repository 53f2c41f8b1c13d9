/*
 * Chooses a vertical, square or horizontal layout once, at construction, from the width-to-height
 * ratio.
 */
package com.sylatix.sonic.layoutdetector

class SonicBackgroundAttributes(
    val width: Float,
    val height: Float) {

    val layout: Layout

    init {
        val aspectRatio = width / height

        // For example, 100 by 200 gives 0.5, which is vertical, and a ratio of exactly 1.4 is
        // horizontal.
        layout = when {
            aspectRatio <= 0.8f -> VerticalLayout()
            aspectRatio < 1.4 -> SquareLayout()
            else -> HorizontalLayout()
        }
    }
}
