/*
 * Decides per call whether to block it: a request URL that contains any non-empty entry of
 * urlToFilter becomes a ForbiddenUrlCall, otherwise a TimedCall whose clock starts now.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.TSCall
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class UrlFilterCallAdapter<T>(
    private val context: Context,
    private val responseType: Type,
    private val urlToFilter: List<String>?
) : CallAdapter<T, TSCall<T>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): TSCall<T> {
        // Checking Black Listed URLs
        val url = call.request().url.toString()
        urlToFilter?.let { list ->
            for (item in list) {
                // This is a substring test, so an entry "api" blocks any URL containing it; empty
                // entries are skipped because they would match every URL.
                if (item.isNotEmpty() && url.contains(item)) {
                    return ForbiddenUrlCall(context, call)
                }
            }
        }
        return TimedCall(context, call, startTimeMillis = System.currentTimeMillis())
    }
}
