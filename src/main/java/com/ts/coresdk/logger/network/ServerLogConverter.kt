/*
 * Maps stored log rows one-to-one into upload entries, keeping their order, and debug-logs the
 * input list first.
 */
package com.ts.coresdk.logger.network

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.logger.db.TSLogEntity

object ServerLogConverter {

    fun convert(context: Context, info: ITSModuleInfo, dbLogs:List<TSLogEntity>): ArrayList<ServerLogEntry> {
        val serverLogEntries = ArrayList<ServerLogEntry>()

        TSLog.d(context, info, "convert db logs to server logs for  " + dbLogs)
        for (dbLogItem in dbLogs) {
            // Severity, text, class and method are copied as they are, and every entry gets the
            // fixed category "all".
            val serverLogItem = ServerLogEntry(
                dbLogItem.severity,
                dbLogItem.text,
                "all",
                dbLogItem.className,
                dbLogItem.methodName
            )
            serverLogEntries.add(serverLogItem)
        }
        return serverLogEntries
    }


}
