package com.ts.coresdk

import androidx.annotation.Keep

import java.io.IOException

import okhttp3.ResponseBody

/**
 * The outcome of a TSCall.
 */
@Keep
sealed class TSNetworkResponse {
    /**
     * A 2xx response: its body, its headers (each name with all of its values) and the time it
     * took in milliseconds.
     */
    @Keep
    data class Success<T>(val body: T?, val headers: Map<String, List<String>>, val time: Long) : TSNetworkResponse()

    /**
     * A response outside 2xx that carries an error body.
     */
    @Keep
    data class ApiError(val errorBody: ResponseBody, val code: Int) : TSNetworkResponse()

    /**
     * No response could be had, e.g. no connection or a timeout.
     */
    @Keep
    data class TSNetworkError(val exception: IOException) : TSNetworkResponse()

    /**
     * The SDK refused the request itself.
     */
    @Keep
    data class TSExternalNetworkError(val message: String) : TSNetworkResponse()

    @Keep
    data class UnknownError(val code: Int?, val throwable: Throwable?) : TSNetworkResponse()
}
