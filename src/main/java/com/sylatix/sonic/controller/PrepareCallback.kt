/*
 * Receives the loaded frame list from the loader's thread. It stores the frames and posts success
 * only when exactly svgCount frames arrived, and posts failure otherwise.
 */
package com.sylatix.sonic.controller

import android.os.Handler
import android.util.SparseArray
import com.caverock.androidsvg.SVG
import com.sylatix.sonic.svgCount

class PrepareCallback(private val controller: SonicAnimationController,
                      private val handler: Handler,
                      val onSuccess: () -> Unit,
                      val onFailure: () -> Unit) : (SparseArray<SVG>) -> Unit {

    override fun invoke(svgList: SparseArray<SVG>) {
        val count = svgList.size()
        // A short list, left when a frame fails to parse, is discarded.
        if (count == svgCount) {
            controller.svgs = svgList
            handler.post(SuccessRunnable(this))
        } else {
            handler.post(FailureRunnable(this))
        }
    }
}
