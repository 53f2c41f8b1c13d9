/*
 * A WorkManager job that looks up a registered module by its input name and has the shared sync
 * controller send that module's pending data. A missing name or an unknown module fails without
 * retry, and any throwable while sending asks WorkManager to retry.
 */
package com.ts.coresdk.logger.worker

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.ts.coresdk.controllers.TSDataSyncServerController
import com.ts.coresdk.logger.sync.SyncControllerHolder

/**
 * Sends the stored logs of the module named under the "modulesInfo" input key.
 */
class ModulesInfo(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val name = inputData.getString("modulesInfo") ?: return Result.failure()
        val moduleInfo = TSDataSyncServerController.modules[name] ?: return Result.failure()
        return try {
            SyncControllerHolder.getInstance(applicationContext).controller.sendPending(moduleInfo)
            Result.success()
        } catch (t: Throwable) {
            Result.retry()
        }
    }
}
