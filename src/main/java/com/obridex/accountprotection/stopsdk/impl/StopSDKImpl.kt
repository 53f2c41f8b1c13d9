/*
 * Removes the calling class's name prefix from a shared set of seen names. Once that set is empty,
 * it marks a retry as pending in the risk config and broadcasts an SDK-enabled change if that
 * flips the enabled state.
 */
package com.obridex.accountprotection.stopsdk.impl

import android.content.Context
import com.obridex.accountprotection.TSAccountProtectionExtensionInterface
import com.obridex.accountprotection.api.ClassNames
import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.stopsdk.StopSDKInterface

class StopSDKImpl(val context: Context) : TSAccountProtectionExtensionInterface, StopSDKInterface {
    override fun stopSDK() {

        // The caller is taken from a fixed frame of the current stack trace.
        val callerName = Thread.currentThread().stackTrace[3].className
        val seenNames = ClassNames.seenNames

        // remove the caller
        seenNames.remove(ClassNames.firstSegments(callerName))

        val configManager = RiskConfigManager.instanceProvider.getInstance(context)

        if (seenNames.size == 0) {
            val enabled = configManager.isSdkEnabled()
            configManager.retryPending = true
            if (enabled != configManager.isSdkEnabled()) {
                configManager.broadcastChanges(arrayListOf(RiskConfigManager.ChangeType.SDKEnabled))
            }
        }
    }
}
