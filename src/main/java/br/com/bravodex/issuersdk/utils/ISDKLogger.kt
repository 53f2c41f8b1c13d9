/*
 * Writes to Android logcat at four levels only when Config.isRelease reads false; each check reads
 * isRelease, which updates Config's counters, so logging can change later Config results.
 */
package br.com.bravodex.issuersdk.utils

import android.util.Log

internal object ISDKLogger {
    private val isLogEnable = true
    private fun get() =  ""

    fun debug(tag: String, message: String) {
        if (!Config.isRelease && isLogEnable) {
            Log.d(get() + tag, message)
        }
    }

    fun info(tag: String, message: String) {
        if (!Config.isRelease && isLogEnable) {
            Log.i(get() + tag, message)
        }
    }

    fun error(tag: String, message: String, e: Exception? = null) {
        if (!Config.isRelease && isLogEnable) {
            Log.e(get() + tag, message)
            // The stack trace goes to standard error, not through Log.e.
            e?.printStackTrace()
        }
    }

    fun warn(tag: String, message: String) {
        if (!Config.isRelease && isLogEnable) {
            Log.w(get() + tag, message)
        }
    }
}
