package com.ts.coresdk.network.gzip

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.network.exceptions.TSNoConnectivityException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This class is used for making a retry mechanism in case of failure
 */
class RetryInterceptor(
    private val context: Context,
    private val moduleInfo: ITSModuleInfo,
    maxRetries: Int?
) : Interceptor {

    // Ensuring at least one attempt is allowed
    private val maxRetries: Int = maxOf(1, maxRetries ?: 1)  // Minimum 1 attempt

    /**
     * Intercepts and retries requests based on specific HTTP status codes.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var lastException: IOException? = null  // Var to track the last encountered exception
        var throwable: Throwable? = null  // Var to track a Throwable thrown while reading the request.
        var request: Request? = null
        var response: Response? = null
        var attempt = 1  // Attempt count for this call only

        // Safely get the original request and handle potential Throwable
        try {
            TSLog.d(context, moduleInfo,"retry interception")
            request = chain.request()
        } catch (t: Throwable) {
            throwable = t  // Capture the Throwable to rethrow it wrapped below
        }

        // Proceed with the request if no Throwable was encountered during request initialization
        return if (request != null) {
            // With maxRetries of 3, up to three proceed calls run, with a 3 second wait between
            // them, 6 seconds in all.
            while (attempt <= maxRetries) {
                try {
                    TSLog.d(context, moduleInfo,"try to connect  $attempt")
                    // The conectivity exception will be thrown on last attempt of retry
                    if (attempt == maxRetries) {
                        //checking availability of internet connection
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        val networkInfo = connectivityManager.getNetworkCapabilities(network)

                        // Connectivity is checked only before the final attempt. The network must
                        // report both internet capability and validation, or the request is not
                        // sent.
                        if (networkInfo == null || !networkInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            || !networkInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ) {
                            // This IOException is thrown inside the outer try, and the catch below
                            // lets it pass through as is.
                            throw TSNoConnectivityException()
                        }
                    }

                    try {
                        // Attempt the request
                        TSLog.d(context, moduleInfo,"retry request")
                        // An IOException here is recorded and the loop goes on. Any other
                        // Throwable escapes to the outer catch and ends the loop.
                        response = chain.proceed(request)
                        // Check if response code allows retry (HTTP codes 429, 503, 504), else return the response
                        if (response.code != 429 && response.code != 503 && response.code != 504) {
                            // Any code other than 429, 503 or 504, success or failure, goes back
                            // to the caller unchanged.
                            return response
                        }
                        if (response.isSuccessful) return response
                        response.close()
                    } catch (e: IOException) {
                        // Capture the current IOException if it occurs during this attempt
                        lastException = e
                        TSLog.d(context, moduleInfo,"retry IOException $e")
                    }


                    // Stop after the last attempt
                    if (attempt == maxRetries) {
                        // Breaking here skips the sleep after the last attempt. The recorded
                        // IOException, if any, is rethrown below.
                        break
                    }
                    // Wait before retrying
                    try {
                        // Blocks the thread running the OkHttp chain for 3000 ms.
                        Thread.sleep((3*1000).toLong()) // Sleep for 3 seconds before the next retry
                    } catch (e: InterruptedException) {
                        // After an interruption the flag is restored and the loop still goes on to
                        // the next attempt.
                        try {
                            // Properly handle thread interruption by restoring the interrupt status.
                            Thread.currentThread().interrupt() // Restore the interrupted status
                        }catch (t: Throwable){
                            TSLog.e(context, moduleInfo,"retry InterruptedException $e")
                        }

                    }
                    attempt++  // Increment the attempt count for the next retry
                } catch (t: Throwable) {
                    // Any other Throwable ends the retries and is rethrown wrapped in an IOException
                    TSLog.e(context, moduleInfo,"retry Throwable $t")
                    if (t is TSNoConnectivityException) throw t
                    // Wrapping means callers see only IOException from this interceptor.
                    throw IOException(t)
                }
            }

            // Rethrow the last captured IOException if no response was ever returned
            lastException?.let { throw it }

            // Log error if the request failed after exhausting all retry attempts
            TSLog.e(context, moduleInfo,"Request failed after exhausting all retries")
            // If there was no IOException but retries failed, throw a generic IOException
            throw IOException("Request failed after exhausting all retries")
        } else {
            // Reading the request failed, rethrow its Throwable wrapped in an IOException
            TSLog.e(context, moduleInfo,"retry Throwable $throwable")
            // A failure to read the request also surfaces as an IOException.
            throw IOException(throwable)
        }
    }
}
