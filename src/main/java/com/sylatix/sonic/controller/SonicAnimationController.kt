package com.sylatix.sonic.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import com.caverock.androidsvg.SVG
import com.sylatix.sonic.listeners.OnCompleteListener
import com.sylatix.sonic.listeners.OnPrepareListener
import com.sylatix.sonic.svgCount
import com.sylatix.sonic.widget.SonicView

class SonicAnimationController {
    /**
     * Holds frames keyed 0 until svgCount; only a fully loaded list is assigned here.
     */
    internal lateinit var svgs: SparseArray<SVG>
    internal lateinit var context: Context

    /**
     * True from play until the last frame's pause has passed or a frame failed.
     */
    @Volatile
    var isPlaying: Boolean = false
        private set

    /**
     * Loads the frames off the main thread; listener hears on the main thread once all of them
     * are loaded. A missing or unreadable frame leaves the controller unprepared.
     */
    fun prepare(context: Context, listener: OnPrepareListener) {
        this.context = context
        val handler = Handler(Looper.getMainLooper())
        val callback = PrepareCallback(this, handler, { listener.onPrepare() },
            { Log.w("SonicAnimationController", "sonic frames could not be loaded") })
        Thread(SvgListLoader(this, callback)).start()
    }

    /**
     * Shows the prepared frames on view, one every 33 ms; listener hears when the animation is
     * over. Frames are used up by one play, so each play needs its own prepare.
     */
    fun play(listener: OnCompleteListener, view: SonicView) {
        if (isPlaying || !this::svgs.isInitialized || svgs.size() < svgCount) {
            listener.onComplete()
            return
        }
        isPlaying = true
        val handler = Handler(Looper.getMainLooper())
        val done = {
            isPlaying = false
            listener.onComplete()
        }
        handler.post(PlayRunnable(this, view, 0, handler, done, done))
    }
}
