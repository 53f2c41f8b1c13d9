/*
 * Process-wide holder for the single log sync controller. It wires the Room-backed LogDataSource
 * and TSLogServerProvider into one TSDataSyncServerController, which Logger2 reaches through
 * getInstance.
 */
package com.ts.coresdk.logger.sync

import android.content.Context
import com.ts.coresdk.controllers.TSDataSyncServerController
import com.ts.coresdk.controllers.TSSendDataWorkerInfo
import com.ts.coresdk.logger.worker.ModulesInfo
import com.ts.coresdk.logger.db.LogDataSource
import com.ts.coresdk.logger.db.TSLogEntity
import com.ts.coresdk.logger.network.TSLogServerProvider

class SyncControllerHolder(context: Context) {

    val controller: TSDataSyncServerController<TSLogEntity> =
        TSDataSyncServerController(
            context,
            LogDataSource(context),
            TSLogServerProvider(context),
            100,
            15000L,
            TSSendDataWorkerInfo(ModulesInfo::class.java, "modulesInfo")
        )

    companion object {

        @Volatile
        private var INSTANCE: SyncControllerHolder? = null

        // Double-checked locking on the volatile INSTANCE. The application context is kept so no
        // Activity is retained, and the contexts passed in later calls are ignored.
        fun getInstance(context: Context): SyncControllerHolder {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SyncControllerHolder(context.applicationContext).also { INSTANCE = it }
            }
        }
    }
}
