/*
 * Sends a batch of collected payloads either into the sync controller's buffer or straight to the
 * server, and logs any failure instead of passing it to the caller.
 */
package com.obridex.accountprotection.collection.datamanagement

import com.obridex.accountprotection.collection.base.BaseCollector
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.SessionTokenState
import com.ts.coresdk.TSLog

internal suspend fun DataCollectionManager.addDataCoroutine(dataList: List<BaseCollector.JsonPayload>) {

    try {
        // Buffers when a session token exists or a sync is running; otherwise sends at once with
        // no listener to observe the outcome.
        if (SessionTokenState.sessionToken.isNotEmpty() or dataSyncStarted) {
            TSLog.d(context, TSModuleInfoRiskIDImp, "addDataList to buffer")
            syncController.addData(dataList, TSModuleInfoRiskIDImp)
        } else {
            TSLog.d(context, TSModuleInfoRiskIDImp, "completeAddData with triggerDataToServer")
            sendDataToServer(dataList, null)
        }
    } catch (e: Throwable) {
        // A Throwable with a null message is swallowed without any log entry.
        e.message?.let {
            TSLog.e(
                context,
                TSModuleInfoRiskIDImp,
                it,
                e
            )
        }
    }

}
