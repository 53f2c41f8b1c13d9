/*
 * Helpers for the configuration code: a timed await of a Deferred, and decoding a changed-settings
 * bundle back into ChangeType values.
 */
package com.obridex.accountprotection.collection.configuration

import android.os.Bundle
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

object ConfigurationUtils {

    internal suspend fun <T> awaitWithTimeout(deferred: Deferred<T>, timeoutMillis: Long): T? {
        return withTimeoutOrNull(timeoutMillis) {
            deferred.await()
        }
    }

    fun parseChangedList(bundle: Bundle): ArrayList<RiskConfigManager.ChangeType> {
        val intentList = bundle.getIntegerArrayList("dataChangedList")
        val resultList = ArrayList<RiskConfigManager.ChangeType>()
        intentList?.forEach {
            // Each integer is a ChangeType ordinal written by broadcastChanges, so 1 maps to
            // PublicKey; a value outside the enum range throws.
            resultList.add(RiskConfigManager.ChangeType.values()[it])
        }
        return resultList
    }
}
