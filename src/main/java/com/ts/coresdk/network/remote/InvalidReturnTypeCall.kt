/*
 * Replaces a call whose return type could not be adapted: enqueue and execute report one fixed
 * error without running the wrapped Retrofit call, while the state queries, cancel and request go
 * to the delegate.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSNetworkResponse
import okhttp3.Request
import retrofit2.Call

class InvalidReturnTypeCall<T>(private val context: Context, private val delegate: Call<T>) :
    TSCall<T> {
    companion object {
        private val INVALID_RETURN_TYPE_ERROR =
            TSNetworkResponse.TSExternalNetworkError("Return type is incorrect")
    }

    override fun enqueue(callback: TSCallback) {
        callback.error(INVALID_RETURN_TYPE_ERROR)
    }

    override fun execute(): TSNetworkResponse = INVALID_RETURN_TYPE_ERROR

    override fun clone(): TSCall<T> = InvalidReturnTypeCall(context, delegate)

    /**
     * The delegate is never run here, so this reports only what the delegate itself records.
     */
    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()
}
