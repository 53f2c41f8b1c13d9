package com.ts.coresdk

import androidx.annotation.Keep

import okhttp3.Request

/**
 * A request of a service made by TSNetworkManager. Results come as TSNetworkResponse, never as an
 * exception.
 */
@Keep
interface TSCall<T> {
    fun enqueue(callback: TSCallback)

    fun execute(): TSNetworkResponse

    fun clone(): TSCall<T>

    fun isExecuted(): Boolean

    fun cancel()

    fun isCanceled(): Boolean

    fun request(): Request
}
