/*
 * Watches folders for newly created files and reports each one as a screenshot interaction.
 * ScreenshotObserver only holds the started file observers; DynamicViewMonitor creates one
 * ScreenshotFileObserver per existing Screenshots folder and stops and clears them all when
 * collection is turned off.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.FileObserver
import com.obridex.accountprotection.collection.collector.Collector.CollectorCallback
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import java.io.File

class ScreenshotObserver {
    /**
     * Keeping the observers referenced matters, because a FileObserver that is garbage collected
     * stops delivering events.
     */
    val observers: MutableList<FileObserver> = ArrayList()

    class ScreenshotFileObserver(
        file: File,
        private val activity: Activity,
        private val listener: CollectorCallback
    ) :
        FileObserver(file, CREATE) {
        override fun onEvent(event: Int, path: String?) {
            // Only create events are reported; each new file yields a named "interaction" event
            // with type screenshot, the activity's local class name as location and the path
            // relative to the watched folder as file name.
            if (event and CREATE != 0) {
                val timestamp = System.currentTimeMillis()
                val applicationContext: Context = activity.applicationContext
                TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "Screenshot was taken: $path")
                val location = activity.localClassName
                val params: InteractionCollector.NamedEventParams = InteractionCollector.NamedEventParams()
                params.putNonEmptyString("interaction_type", "screenshot")
                params.putNonEmptyString("location", location)
                params.putNonEmptyString("fileName", path)
                val event: InteractionCollector.NamedEvent =
                    InteractionCollector.NamedEvent("interaction", timestamp, params)
                listener.onComplete(event)
            }
        }

    }

    /**
     * The watched directories are resolved once, when the companion object is first used.
     */
    companion object {
        // public directories whose "Screenshots" subfolder is watched
        val SCREENSHOT_DIRECTORIES = listOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        )
    }
}
