/*
 * Wraps a Retrofit Call so that callers get a TSNetworkResponse instead of an exception. The
 * blocking execute and the async enqueue both convert results through toNetworkResponse, which
 * measures elapsed time from startTimeMillis. TimedCallback carries its owning TimedCall so async
 * results use that same conversion. Anything thrown becomes TSNetworkError for an IOException and
 * UnknownError otherwise.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.logger.LoggerModuleInfo
import java.io.IOException
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TimedCall<T>(
    private val context: Context,
    private val delegate: Call<T>,
    private val startTimeMillis: Long
) : TSCall<T> {

    override fun enqueue(callback: TSCallback) {
        try {
            // TimedCallback gets this call as owner, so its conversion reads this call's start
            // time.
            delegate.enqueue(TimedCallback(callback, this))
        } catch (e: Throwable) {
            // A failure while enqueueing is reported through the callback rather than thrown to
            // the caller.
            callback.error(e.toErr())
    }
    }

    override fun execute(): TSNetworkResponse {
        return try {
            delegate.execute().toNetworkResponse()
        } catch (e: Throwable) {
            e.toErr()
    }
    }

    /**
     * Timing for the clone starts at the moment of cloning.
     */
    override fun clone(): TSCall<T> =
        TimedCall(context, delegate, System.currentTimeMillis())

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    private fun Throwable.toErr(): TSNetworkResponse {
        TSLog.d(context, LoggerModuleInfo.CoreSdk,"${this.message}")
        return when (this) {
            is IOException -> TSNetworkResponse.TSNetworkError(this)
            else -> TSNetworkResponse.UnknownError(null, this)
        }
    }

    private fun Response<T>.toNetworkResponse(): TSNetworkResponse {
        // Elapsed time runs from startTimeMillis to conversion; a start of 1000 ms converted at
        // 1250 ms gives 250.
        val time = System.currentTimeMillis() - startTimeMillis
        val body = body()
        val raw = raw()
        val code = raw.code
        return try {
            if (raw.isSuccessful) {
                TSNetworkResponse.Success(body, raw.headers.toMultimap(), time)
            } else {
                val errorBody = errorBody()
                // A non-2xx reply with an error body becomes ApiError with its code; without a
                // body, UnknownError keeps only the code.
                if (errorBody != null)
                    TSNetworkResponse.ApiError(errorBody, code)
                else
                    TSNetworkResponse.UnknownError(code, null)
            }
        } catch (e: Throwable) {
            // A failure while building the result still keeps the HTTP code.
            TSNetworkResponse.UnknownError(code, e)
    }
    }

    private class TimedCallback<T>(
        private val callback: TSCallback,
        private val owner: TimedCall<T>
    ) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val result = try {
                // run brings the owner's private extension into scope for this nested class.
                owner.run { response.toNetworkResponse() }
            } catch (e: Throwable) {
                // Only an exception thrown while converting the response lands here.
                callback.error(TSNetworkResponse.UnknownError(null, e))
                return
        }
            callback.success(result)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            val response = when (t) {
                is IOException -> TSNetworkResponse.TSNetworkError(t)
                else -> TSNetworkResponse.UnknownError(null, t)
            }
            callback.error(response)
        }
    }
}
