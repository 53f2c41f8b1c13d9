/*
 * Publishes the risk configuration as a shared flow. The first value is the cached JSON copy from
 * shared preferences, and the next is a fresh copy from the server, which then replaces the cache.
 * A collector can therefore see two values, one or none, depending on whether the cache exists and
 * the fetch succeeds.
 */
package com.obridex.accountprotection.collection.configuration.repository

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.collection.configuration.providers.TSRiskIDConfigurationServerProvider.TSConfigApiService
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.TSSharedPreferencesSDK
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class ConfigurationRepository(context: Context) {
    private val appContext = context.applicationContext
    /**
     * With the default settings there is no replay or buffer, so values emitted before anyone
     * collects are lost. Collectors must subscribe before loadConfiguration runs.
     */
    private val mutableConfigFlow = MutableSharedFlow<TSRiskIDConfigurationModel>()
    val configFlow = mutableConfigFlow.asSharedFlow()

    /**
     * The cached value is emitted before the network call starts, so subscribers get a usable
     * configuration without waiting for the server.
     */
    suspend fun loadConfiguration() {
        // Load cached config and emit it immediately
        val cachedConfig = try {
            val cachedJson = TSSharedPreferencesSDK.getString(appContext,"riskID", "riskIdConfiguration", null)
            cachedJson?.let {
                // Malformed JSON yields null instead of throwing. The outer try also turns
                // preference read failures into null.
                runCatching { Gson().fromJson(it, TSRiskIDConfigurationModel::class.java) }.getOrNull()
            }
        } catch (t: Throwable) {
            null
        }
        cachedConfig?.let {
            mutableConfigFlow.emit(it)
        }
        // start server call
        val fetchedConfig = fetchFromServer(appContext)
        // A failed fetch leaves the old cache in place for the next load.
        if (fetchedConfig != null) {
            // The new value is emitted before it is saved, so a failed cache write does not take
            // back the emission.
            mutableConfigFlow.emit(fetchedConfig)
            // Save new config to cache
            try {
                val jsonString = runCatching { Gson().toJson(fetchedConfig) }.getOrNull()
                if(jsonString != null){
                    TSSharedPreferencesSDK.putString(appContext,"riskID", "riskIdConfiguration", jsonString)
                }


            }catch (t : Throwable){
                t.message?.let { TSLog.e(appContext, TSModuleInfoRiskIDImp,it,t) }
            }
        }
    }

    /**
     * Returns null on every failure: an exception, a non-success response, a body that is null or
     * not a TSRiskIDConfigurationModel, or a null configApi.
     */
    private suspend fun fetchFromServer(context: Context): TSRiskIDConfigurationModel? {
        var configApi: TSConfigApiService? = null
        try {
            val origin = TSRuntimeParamsManager.riskCollectUrl
            // The endpoint ignore list comes from whatever configuration RiskConfigManager
            // currently holds and is null when none is loaded.
            val iggnoredEndpoints =
                RiskConfigManager.instanceProvider.getInstance(context).config?.endpointIgnoreList
            configApi = TSNetworkManager.create(
                context,
                TSModuleInfoRiskIDImp,
                origin,iggnoredEndpoints,
                TSConfigApiService::class.java
            )
            TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetch config from server")
            // The ANDROID_ID is sent as the device id, together with the session token, package
            // name, SDK level, the "android" platform string, the device model and the
            // manufacturer.
            val deviceId = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            )
            val sessionToken = TSRuntimeParamsManager.sessionToken
            val packageName = context.packageName
            TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ configApi is $configApi")
            configApi?.let {
                val fetchApi = it.fetchConfig(
                    deviceId,
                    sessionToken,
                    packageName,
                    Build.VERSION.SDK_INT,
                    "android",
                    Build.MODEL,
                    Build.MANUFACTURER,
                )
                TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ after ccreating fetchApi")
                val response = fetchApi.execute()

                TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetchConfig 1")

                val responseBody = if (response is TSNetworkResponse.Success<*>) {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetchConfig 2")
                    // A body of another type throws ClassCastException here, which the catch below
                    // turns into null.
                    response.body as TSRiskIDConfigurationModel?
                } else {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetchConfig 3")
                    null
                }

                if (responseBody == null) {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetchConfig 4")
                    return null
                }
                return responseBody
            }


        } catch (t: Throwable) {
            t.message?.let { TSLog.e(context, TSModuleInfoRiskIDImp, it, t) }
            return null
        }
        // This line is reached only when TSNetworkManager.create returned null.
        TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetchConfig 4")
        return null
    }

}
