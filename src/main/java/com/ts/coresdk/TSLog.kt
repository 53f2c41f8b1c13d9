package com.ts.coresdk

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.logger.logging.Logger2

/**
 * Logging entry points of the SDK modules. Each call goes straight to Logger2, which records the
 * caller from a fixed stack depth.
 */
@Keep
object TSLog {

    /**
     * Turns mirroring of the log lines to Logcat on or off.
     */
    @JvmStatic
    fun setLoggingEnabled(isEnabled: Boolean) {
        Logger2.setDebugEnabled(isEnabled)
    }

    @JvmStatic
    fun v(context: Context, moduleInfo: ITSModuleInfo, msg: String) {
        Logger2.verbose(context, moduleInfo, msg)
    }

    @JvmStatic
    fun d(context: Context, moduleInfo: ITSModuleInfo, msg: String) {
        Logger2.debug(context, moduleInfo, msg)
    }

    @JvmStatic
    fun i(context: Context, moduleInfo: ITSModuleInfo, msg: String) {
        Logger2.info(context, moduleInfo, msg)
    }

    @JvmStatic
    fun w(context: Context, moduleInfo: ITSModuleInfo, msg: String) {
        Logger2.warn(context, moduleInfo, msg)
    }

    @JvmStatic
    fun e(context: Context, moduleInfo: ITSModuleInfo, msg: String) {
        Logger2.error(context, moduleInfo, msg, null)
    }

    @JvmStatic
    fun e(context: Context, moduleInfo: ITSModuleInfo, msg: String, relatedEx: Throwable?) {
        Logger2.error(context, moduleInfo, msg, relatedEx)
    }
}
