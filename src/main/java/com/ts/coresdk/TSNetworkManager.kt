package com.ts.coresdk

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.network.remote.controller.RetrofitFactory

/**
 * Creates the Retrofit services of the SDK modules. A service whose creation fails is null.
 */
@Keep
object TSNetworkManager {

    /**
     * Requests whose URL contains an entry of endpointIgnoreList are refused.
     */
    @JvmStatic
    fun <T> create(
        context: Context,
        moduleInfo: ITSModuleInfo,
        baseUrl: String,
        endpointIgnoreList: List<String>?,
        service: Class<T>
    ): T? {
        @Suppress("UNCHECKED_CAST")
        return RetrofitFactory.createServiceWithConfig(
            context, moduleInfo, baseUrl, endpointIgnoreList, service, null, null, false, null
        ) as T?
    }

    @JvmStatic
    fun <T> create(
        context: Context,
        moduleInfo: ITSModuleInfo,
        retrofitFullConfig: RetrofitDispatcherFullConfig?,
        baseUrl: String,
        service: Class<T>
    ): T? {
        @Suppress("UNCHECKED_CAST")
        return RetrofitFactory.createService(context, moduleInfo, retrofitFullConfig, baseUrl, service) as T?
    }
}
