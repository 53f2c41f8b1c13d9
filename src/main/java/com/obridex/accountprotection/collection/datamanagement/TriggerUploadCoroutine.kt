/*
 * Sends the given pending payloads straight to the server, bypassing the buffer, with no listener.
 */
package com.obridex.accountprotection.collection.datamanagement

import com.obridex.accountprotection.collection.base.BaseCollector

internal suspend fun DataCollectionManager.triggerUploadCoroutine(dataListPendingDispatch: List<BaseCollector.JsonPayload>) {

    sendDataToServer(dataListPendingDispatch, null)
}
