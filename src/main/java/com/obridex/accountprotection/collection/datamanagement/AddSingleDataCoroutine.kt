/*
 * Sends one payload straight to the server as a one-item list and reports the outcome to the
 * optional listener.
 */
package com.obridex.accountprotection.collection.datamanagement

import com.obridex.accountprotection.collection.base.BaseCollector

internal suspend fun DataCollectionManager.addSingleDataCoroutine(
    data: BaseCollector.JsonPayload,
    listener: DataCollectionManager.ActionCallback?
) {

    sendDataToServer(listOf(data), listener)
}
