/*
 * Implements the core SDK's module-info interface, taking the tenant ID from the runtime session
 * token and the logger settings from whatever risk configuration the instance provider holds for
 * the given context.
 */
package com.obridex.accountprotection.logger

import android.content.Context
import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.ITSModuleInfo

internal object TSModuleInfoRiskIDImp : ITSModuleInfo {

    override fun tenantID(): String {
        return TSRuntimeParamsManager.sessionToken
    }

    override fun subSystemName(): String {
        return "riskID"
    }

    /**
     * Yields null when no configuration has been loaded yet.
     */
    override fun endpointIgnoreList(context: Context): List<String>? {
        return RiskConfigManager.instanceProvider.getInstance(context).config?.endpointIgnoreList
    }

    /**
     * Without a loaded configuration, logging stays off.
     */
    override fun isLoggerEnabled(context: Context): Boolean {
        return RiskConfigManager.instanceProvider.getInstance(context).config?.isLoggerEnabled ?: false
    }

    override fun version(): String = "2.1.13"

}
