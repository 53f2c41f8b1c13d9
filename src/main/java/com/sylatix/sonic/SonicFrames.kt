package com.sylatix.sonic

/**
 * Raw SVG frames of the sonic animation, in play order.
 */
val svgResourceIds: IntArray = intArrayOf(
    bcr.movil.R.raw.sonic_frame_01,
    bcr.movil.R.raw.sonic_frame_02,
    bcr.movil.R.raw.sonic_frame_03,
    bcr.movil.R.raw.sonic_frame_04,
)

/**
 * Number of frames a complete load holds.
 */
val svgCount: Int = svgResourceIds.size
