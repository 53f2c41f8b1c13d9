/*
 * Sets up periodic log uploads by saving the file-location settings, copying the upload query
 * parameters into ExtraParams, attaching an optional logger, and then enqueuing a unique periodic
 * LogUploadWorker through WorkManager. initialize is the entry point, and putExtras can add more
 * ExtraParams entries on its own.
 */
package br.com.bravodex.vcs

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object LcmScheduler {

    /**
     * The directory is saved as its absolute path string, together with the filename and prefix.
     */
    private fun storeSettings(context: Context, settings: LcmSettings) {
        val params = LogMonitorWorkerParams(
            path = settings.path.absolutePath,
            filename = settings.filename,
            filesPrefix = settings.filenamePrefix
        )

        LcmSettingsStorage.save(context, params)
    }

    @JvmStatic
    fun putExtras(
        extras: Map<String, String>
    ) {
        extras.forEach {
            ExtraParams.put(it.key, it.value)
        }
    }

    @JvmStatic
    fun initialize(context: Context, settings: LcmSettings) {
        settings.lcmLogger?.info("LCM", "Initializing LCM")

        if (settings.lcmLogger != null) {
            settings.lcmLogger.info("LCM", "Attaching Logger")
            LoggerRegistry.attachLogger(settings.lcmLogger)
        }

        storeSettings(context, settings)

        // The interval and the flex are both ConstantTable.intervalMinutes truncated to whole
        // minutes, so the flex window covers the whole period.
        val logUploadTaskBuilder = PeriodicWorkRequestBuilder<LogUploadWorker>(
            ConstantTable.intervalMinutes.toInt().toLong(), TimeUnit.MINUTES,
            ConstantTable.intervalMinutes.toInt().toLong(), TimeUnit.MINUTES // flex time
        )

        settings.uploadQueryParameters.forEach {
            ExtraParams.put(
                key = it.key,
                value = it.value
            )
        }

        // When uploads on mobile networks are not allowed, the work waits for an unmetered network
        // such as Wi-Fi.
        if (!settings.shouldUploadOnMobileNetwork) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .build()

            logUploadTaskBuilder.setConstraints(constraints)
        }

        // Because the unique name is the worker class name and the policy is UPDATE, a repeated
        // initialize updates the existing periodic work instead of adding a second one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            LogUploadWorker::class.java.name,
            ExistingPeriodicWorkPolicy.UPDATE,
            logUploadTaskBuilder.build()
        )

        LoggerRegistry.logger?.info("LCM", "Worker Initialized")
        LoggerRegistry.logger?.info("LCM", "************${ExtraParams.snapshot()}")
    }
}
