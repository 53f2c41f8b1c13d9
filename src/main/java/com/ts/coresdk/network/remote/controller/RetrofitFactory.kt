/*
 * Builds Retrofit service proxies and reuses one Retrofit per distinct set of client settings.
 * Both public entry points turn their inputs into a RetroFitDispatcherKey and hand it to
 * getRetrofit. On a cache miss, getRetrofit builds a new client with logging, header and retry
 * interceptors, an optional limit on parallel requests, lenient Gson parsing and a custom call
 * adapter. getRetrofit reads and writes the shared map under a lock on this object. Errors in
 * either entry point are logged and returned as null instead of being thrown.
 */
package com.ts.coresdk.network.remote.controller

import android.content.Context
import com.google.gson.GsonBuilder
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.RetrofitDispatcherConfig
import com.ts.coresdk.RetrofitDispatcherFullConfig
import com.ts.coresdk.TSLog
import com.ts.coresdk.network.gzip.HeaderInterceptor
import com.ts.coresdk.network.gzip.LoggingInterceptor
import com.ts.coresdk.network.gzip.RetryInterceptor
import com.ts.coresdk.network.remote.TSCallAdapterFactory
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    /**
     * Keyed by every setting that shapes the client, so a different base URL, header map, retry
     * count or timeout gets its own Retrofit. Nothing in this object removes entries.
     */
    @JvmField
    val cache = LinkedHashMap<RetroFitDispatcherKey, Retrofit>()

    @JvmStatic
    fun createService(
        context: Context,
        module: ITSModuleInfo,
        serviceDependencies: RetrofitDispatcherFullConfig?,
        baseUrl: String,
        serviceClass: Class<*>
    ): Any? {
        return try {
            // A null config falls back to a default-constructed RetrofitDispatcherFullConfig, so
            // missing settings take that class's defaults.
            val config = serviceDependencies ?: RetrofitDispatcherFullConfig()
            getRetrofit(
                context = context,
                moduleInfo = module,
                baseUrl = baseUrl,
                key = RetroFitDispatcherKey(
                    baseUrl = baseUrl,
                    forbiddenUrls = config.forbiddenUrls,
                    gzipEnabled = config.gzipEnabled,
                    additionalHeaders = config.additionalHeaders,
                    maxParallelRequest = config.maxParallelRequest,
                    retryCount = config.retryCount,
                    connectionTimeoutInSeconds = config.connectionTimeoutInSeconds,
                    name = config.name
                )
            ).create(serviceClass)
        } catch (e: Throwable) {
            TSLog.e(
                context,
                module,
                "caught an error in TSNetworkController.createII ",
                e
            )
            // Any throwable ends here as null, including the IllegalArgumentException for a
            // parallel limit below 1, so callers must check the result.
            null
        }
    }

    @JvmStatic
    fun createServiceWithConfig(
        context: Context,
        module: ITSModuleInfo,
        baseUrl: String,
        forbiddenUrls: List<String>?,
        serviceClass: Class<*>,
        gzipEnabled: Boolean?,
        additionalHeaders: Map<String, String>?,
        needRetry: Boolean,
        config: RetrofitDispatcherConfig?
    ): Any? {
        return try {
            val key = RetroFitDispatcherKey(
                baseUrl = baseUrl,
                forbiddenUrls = forbiddenUrls,
                gzipEnabled = gzipEnabled,
                additionalHeaders = additionalHeaders,
                maxParallelRequest = config?.maxParallelRequest,
                retryCount = if (needRetry) 2 else null,
                connectionTimeoutInSeconds = null,
                name = config?.name
            )
            getRetrofit(context, module, baseUrl, key).create(serviceClass)
        } catch (e: Throwable) {
            TSLog.e(
                context,
                module,
                "caught an error in TSNetworkController.create ",
                e
            )
            null
        }
    }

    /**
     * Returns the cached Retrofit for the key, building and caching a new one if none exists yet.
     */
    @JvmStatic
    @Synchronized
    fun getRetrofit(
        context: Context,
        moduleInfo: ITSModuleInfo,
        baseUrl: String,
        key: RetroFitDispatcherKey
    ): Retrofit {
        // On a hit, the same instance is returned and nothing is rebuilt, so every caller with an
        // equal key shares one client.
        if (cache.containsKey(key)) {
            val client = cache[key]
            if (client != null) {
                return client
            }
        }
        val logging = HttpLoggingInterceptor(LoggingInterceptor(context, moduleInfo))
        // BODY level logs the headers and full bodies of each request and response through
        // LoggingInterceptor.
        logging.level = HttpLoggingInterceptor.Level.BODY

        // The value sets both the connect and read timeouts. For example, 10 gives 10 s for each,
        // and null gives 35 s for each.
        val timeout = key.connectionTimeoutInSeconds ?: 35L

        val httpClient = (
            OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(HeaderInterceptor(key.gzipEnabled, key.additionalHeaders))
                .addInterceptor(RetryInterceptor(context, moduleInfo, key.retryCount))
                .apply {
                    val maxParallelRequest = key.maxParallelRequest
                    if (maxParallelRequest != null) {
                        val dispatcher = Dispatcher()
                        // For example, a limit of 0 throws here, before anything is cached. A null
                        // limit keeps OkHttp's default dispatcher.
                        if (maxParallelRequest < 1) {
                            throw IllegalArgumentException("max < 1: $maxParallelRequest")
                        }
                        synchronized(dispatcher) {
                            dispatcher.maxRequests = maxParallelRequest
                        }
                        dispatcher(dispatcher)
                    }
                }
        ).build()
        // Lenient mode lets Gson accept JSON that is not strictly well-formed instead of failing
        // the parse.
        val gson = GsonBuilder().setLenient().create()
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
        builder.addCallAdapterFactory(TSCallAdapterFactory(context, key.forbiddenUrls))
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.client(httpClient)
        val newClient = builder.build()
        // The client is stored only after a complete build, so a build that throws leaves no entry
        // in the cache.
        cache[key] = newClient
        return newClient
    }
}
