/*
 * Adapts the shared CDatabase log DAO to the TSDataSource interface and looks up the database
 * singleton on every call instead of holding it. Writes go through the DAO's encrypted insert and
 * reads go through fetchAll. The size checks count only the rows of the caller's subsystem.
 */
package com.ts.coresdk.logger.db

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.controllers.TSDataSource
import com.ts.coresdk.db.CDatabase

class LogDataSource(val context: Context) : TSDataSource<TSLogEntity> {

    override fun addData(value: TSLogEntity, moduleInfo: ITSModuleInfo) {
        CDatabase.getInstance(context).logDao().insertEncryptedData(context, moduleInfo, value as TSLogEntity)
    }

    override fun addData(value: List<TSLogEntity>, moduleInfo: ITSModuleInfo) {
        CDatabase.getInstance(context).logDao().insertEncryptedData(context, moduleInfo, value)
    }

    /**
     * Reads and then deletes the same list, so rows inserted between the two calls stay for a
     * later fetch.
     */
    override fun fetchAndRemove(moduleInfo: ITSModuleInfo): List<TSLogEntity> {
        return try {
            val list = CDatabase.getInstance(context).logDao().fetchAll(context, moduleInfo)
            CDatabase.getInstance(context).logDao().delete(context, moduleInfo, list)
            list
        } catch (e: Throwable) {
            // On failure it falls back to deleteAll and returns an empty list, so the failed batch
            // is dropped rather than handed back.
            try {
                CDatabase.getInstance(context).logDao().deleteAll()
            } catch (ex: Throwable) {
                // Logged only when the exception carries a message.
                ex.message?.let {
                    TSLog.e(context, moduleInfo, it, ex)
                }
            }
            emptyList<TSLogEntity>()
        }
    }

    override fun isEmpty(moduleInfo: ITSModuleInfo): Boolean {
        return size(moduleInfo) == 0
    }

    override fun isNotEmpty(moduleInfo: ITSModuleInfo): Boolean {
        return size(moduleInfo) != 0
    }

    /**
     * Counts only rows whose subSystemName matches this module, so rows of other subsystems do not
     * affect isEmpty or isNotEmpty.
     */
    override fun size(moduleInfo: ITSModuleInfo): Int {
        return CDatabase.getInstance(context).logDao().countBySubSystem(moduleInfo.subSystemName())
    }
}
