package com.ts.coresdk.network.gzip

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import okhttp3.logging.HttpLoggingInterceptor

/**
 * This interceptor is use to log  all network calls happen in sdk.
 */
class LoggingInterceptor(private val context: Context,private val moduleInfo: ITSModuleInfo):HttpLoggingInterceptor.Logger {
    /**
     * Prefixes each OkHttp log line with "Server" and writes it through TSLog for this module.
     */
    override fun log(message: String) {
        TSLog.d(context, moduleInfo,"Server $message")
    }
}
