/*
 * Runs one ITSTimerTask repeatedly on a java.util.Timer. Scheduling replaces any earlier timer,
 * and cancel stops and forgets it. isInitialized only reports whether a Timer is held.
 */
package com.ts.coresdk

import androidx.annotation.Keep

import java.util.Timer
import java.util.TimerTask

@Keep
class TSTimer {
    private var timer: Timer? = null

    private class TimerTaskAdapter(private val task: ITSTimerTask) : TimerTask() {
        override fun run() {
            task.execute()
        }
    }

    fun cancel() {
        try {
            timer?.let {
                it.cancel()
                timer = null
            }
        } catch (t: Throwable) {
            // Silencioso
        }
    }

    fun isInitialized(): Boolean = timer != null

    fun scheduleTask(periodMillis: Long, task: ITSTimerTask) {
        timer?.let {
            it.cancel()
            timer = null
        }

        val newTimer = Timer()
        // With a period of zero or less, the Timer exists but has no task, yet isInitialized
        // returns true. Otherwise the first run comes after one period.
        if (periodMillis > 0) {
            newTimer.schedule(
                TimerTaskAdapter(task),
                periodMillis,
                periodMillis
            )
        }
        timer = newTimer
    }

    interface ITSTimerTask {
        fun execute()
    }
}
