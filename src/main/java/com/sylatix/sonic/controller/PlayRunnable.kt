/*
 * Shows one prepared frame on the view per run, and reposts itself until all svgCount frames have
 * been shown. After the last frame, it schedules the finish action.
 */
package com.sylatix.sonic.controller

import android.os.Handler
import com.sylatix.sonic.svgCount
import com.sylatix.sonic.widget.SonicView

class PlayRunnable(private val controller: SonicAnimationController,
                   private val view: SonicView,
                   private var index: Int,
                   private val handler: Handler,
                   val onFinished: () -> Unit,
                   private val onError: () -> Unit) : Runnable {

    override fun run() {
        val svgs = controller.svgs
        try {
            view.setSvg(svgs[index])
            index++
            if (index < svgCount) {
                // A delay of 33 ms between frames gives about 30 frames per second.
                handler.postDelayed(this, 33L)
            } else if (index == svgCount) {
                // The finish action runs 713 ms after the last frame.
                handler.postDelayed(FinishRunnable(this), 713L)
                // Clearing the frames makes a later play see fewer than svgCount frames and
                // complete at once, so that play needs a fresh prepare.
                controller.svgs.clear()
            }
        } catch (e: IllegalArgumentException) {
            // If the view rejects a frame, the loop stops and the error action is called.
            handler.removeCallbacks(this)
            onError.invoke()
        }
    }
}
