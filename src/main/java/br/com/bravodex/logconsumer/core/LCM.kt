/*
 * Records the log-file settings, then schedules LogMonitorWorker to run periodically. The settings
 * are saved to a file before the work is enqueued. Calling this again replaces the existing
 * schedule.
 */
package br.com.bravodex.logconsumer.core

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import br.com.bravodex.logconsumer.BuildConfig
import br.com.bravodex.logconsumer.core.provider.LoggerProvider
import br.com.bravodex.logconsumer.core.usecase.InsertOrRetrieveLcmParametersUseCase
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorker
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorkerParams
import br.com.bravodex.logconsumer.data.model.LCMSettings
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object LCM {
    @JvmStatic
    fun initialize(
        context: Context,
        settings: LCMSettings,
    ) {
        // The first message goes straight to the settings logger, because LoggerProvider may not
        // hold it yet.
        settings.lcmLogger?.apply {
            d("LCM", "Initializing LCM")
        }

        // If the settings carry no logger, LoggerProvider keeps any logger attached by an earlier
        // call.
        settings.lcmLogger?.apply {
            d("LCM", "Attaching Logger")

            LoggerProvider.attachLcmLogger(this)
        }

        // apply returns its non-null receiver, so the elvis branch runs only when no logger is
        // available; either way the file is written once.
        LoggerProvider.provideLcmLogger()?.apply {
            d("LCM", "Writing settings file")

            writeSettingsFile(context, settings)
        } ?: writeSettingsFile(context, settings)

        val repeatIntervalInMinutes = BuildConfig.LCM_INTERVAL.toLong()

        // The flex interval equals the repeat interval, so each run may fall anywhere inside its
        // period.
        val workRequestBuilder =
            PeriodicWorkRequest.Builder(
                LogMonitorWorker::class.java,
                repeatIntervalInMinutes,
                TimeUnit.MINUTES,
                repeatIntervalInMinutes,
                TimeUnit.MINUTES,
            )

        // Without mobile upload, runs wait for an unmetered network.
        if (settings.shouldUploadOnMobileNetwork.not()) {
            val constraints =
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .build()

            workRequestBuilder.setConstraints(constraints)
        }

        LoggerProvider.provideLcmLogger()?.apply {
            d("LCM", "Initializing Worker")
        }

        // REPLACE under the worker's class name cancels any earlier schedule, leaving one that
        // uses the latest settings.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                LogMonitorWorker::class.java.name,
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequestBuilder.build(),
            )

        LoggerProvider.provideLcmLogger()?.apply {
            d("LCM", "Worker Initialized")
        }
    }

    private fun writeSettingsFile(
        context: Context,
        settings: LCMSettings,
    ) {
        LogMonitorWorkerParams(
            settings.path.absolutePath,
            settings.filename,
            settings.filenamePrefix,
        ).apply {
            InsertOrRetrieveLcmParametersUseCase().insertSettings(context, this)
        }
    }
}
