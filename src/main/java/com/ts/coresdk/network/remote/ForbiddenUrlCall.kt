/*
 * Replaces the call of a blocked URL: enqueue and execute report one fixed external network error
 * without running the wrapped Retrofit call, while the state queries, cancel and request are
 * passed to that call.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSNetworkResponse
import okhttp3.Request
import retrofit2.Call

class ForbiddenUrlCall<T>(private val context: Context, private val delegate: Call<T>) :
    TSCall<T> {
    companion object {
        /**
         * A single error instance is shared by every ForbiddenUrlCall.
         */
        private val FORBIDDEN_URL_ERROR =
            TSNetworkResponse.TSExternalNetworkError("This url is forbidden by the setting")
    }

    override fun enqueue(callback: TSCallback) {
        callback.error(FORBIDDEN_URL_ERROR)
    }

    override fun execute(): TSNetworkResponse = FORBIDDEN_URL_ERROR

    /**
     * The clone reuses the same delegate instead of cloning it.
     */
    override fun clone(): TSCall<T> = ForbiddenUrlCall(context, delegate)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()
}
