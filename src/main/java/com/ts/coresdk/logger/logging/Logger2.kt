/*
 * Records log messages from SDK modules. Each level method echoes the text to Logcat when the
 * shared debug flag is on, then passes it to enqueueEntry, which builds a TSLogEntity and hands it
 * to the sync controller. Any exception in either step is caught and written to Logcat under the
 * TSLog tag instead of reaching the caller.
 */
package com.ts.coresdk.logger.logging

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.logger.db.TSLogEntity
import com.ts.coresdk.logger.sync.SyncControllerHolder
import java.util.concurrent.atomic.AtomicLong

@Keep
object Logger2 {

    /**
     * The log table's primary key is the timestamp, so each entry takes a millisecond after the
     * last one; two entries in the same millisecond would otherwise keep only the first.
     */
    private val lastTimestamp = AtomicLong()

    /**
     * Storage depends only on the module's own logger switch, separate from the Logcat echo flag.
     */
    private fun enqueueEntry(context: Context, severity: Int, moduleInfo: ITSModuleInfo, text: String) {
        if (moduleInfo.isLoggerEnabled(context)) {
            // Reads a fixed stack depth, so it relies on calls arriving through the level methods
            // below; an extra wrapper layer would record the wrong class and method.
            val className = Thread.currentThread().stackTrace[5].className
            val methodName = Thread.currentThread().stackTrace[5].methodName
            // A 450-character message keeps only its first 300 characters.
            val textToStore = if (text.length > 300) {
                text.substring(0, 300)
            } else {
                text
            }
            // If the last entry got 1000 and the clock still reads 1000, this entry gets 1001; if
            // the clock reads 1500, it gets 1500.
            val entity = TSLogEntity(
                severity = severity,
                className = className,
                methodName = methodName,
                text = textToStore,
                packageName = context.packageName,
                subSystemName = moduleInfo.subSystemName(),
                timestamp = lastTimestamp.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }
            )

            SyncControllerHolder.getInstance(context).controller.addData(listOf(entity), moduleInfo)
        }
    }

    /**
     * Controls only the Logcat echo, never whether entries are stored.
     */
    private var debugEnabled = false

    fun setDebugEnabled(enabled: Boolean) {
        this.debugEnabled = enabled
    }

    private fun isDebugEnabled() = debugEnabled

    fun verbose(context: Context, moduleInfo: ITSModuleInfo, text: String) {
        try {
            if (isDebugEnabled()) {
                Log.v(moduleInfo.subSystemName(), text)
            }
            enqueueEntry(context, 2, moduleInfo, text)
        } catch (e: Throwable) {
            Log.e("TSLog", e.toString())
        }
    }

    fun debug(context: Context, moduleInfo: ITSModuleInfo, text: String) {
        try {
            if (isDebugEnabled()) {
                Log.d(moduleInfo.subSystemName(), text)
            }
            enqueueEntry(context, 1, moduleInfo, text)
        } catch (e: Throwable) {
            Log.e("TSLog", e.toString())
        }
    }

    fun info(context: Context, moduleInfo: ITSModuleInfo, text: String) {
        try {
            if (isDebugEnabled()) {
                Log.i(moduleInfo.subSystemName(), text)
            }
            enqueueEntry(context, 3, moduleInfo, text)
        } catch (e: Throwable) {
            Log.e("TSLog", e.toString())
        }
    }

    fun warn(context: Context, moduleInfo: ITSModuleInfo, text: String) {
        try {
            if (isDebugEnabled()) {
                Log.w(moduleInfo.subSystemName(), text)
            }
            enqueueEntry(context, 4, moduleInfo, text)
        } catch (e: Throwable) {
            Log.e("TSLog", e.toString())
        }
    }

    fun error(context: Context, moduleInfo: ITSModuleInfo, text: String, e: Throwable?) {
        try {
            if (isDebugEnabled()) {
                // With a null throwable the text ends in ". ", so "Sync failed" becomes "Sync
                // failed. "; the same combined text is stored.
                Log.e(moduleInfo.subSystemName(), "$text. ${e ?: ""}", e)
            }
            enqueueEntry(context, 5, moduleInfo, "$text. ${e ?: ""}")
        } catch (e: Throwable) {
            Log.e("TSLog", e.toString())
        }
    }
}
