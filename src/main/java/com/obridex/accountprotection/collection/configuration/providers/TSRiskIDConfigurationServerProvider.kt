/*
 * Fetches the risk configuration from a server with device and app details, and turns the network
 * result into one call on a listener. The API interface builds the request. The callback's success
 * method handles a reply by passing the parsed model to onSuccess, or by logging and calling
 * onError when the response is not a success or a Throwable is thrown. Its error method only calls
 * onError.
 */
package com.obridex.accountprotection.collection.configuration.providers

import android.content.Context

import androidx.annotation.Keep

import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal class TSRiskIDConfigurationServerProvider {

    @Keep
    interface TSConfigApiService {
        /**
         * Relative to the client's base URL, Android_Id is sent as a header and the other
         * arguments as query parameters.
         */
        @GET(value = "conf")
        fun fetchConfig(
            @Header("Android_Id") androidId: String,
            @Query("clientId") clientId: String,
            @Query("package") packageName: String,
            @Query("build") build: Int,
            @Query("type") type: String,
            @Query("model") model: String,
            @Query("manufacture") manufacture: String
        ): TSCall<TSRiskIDConfigurationModel>
    }


    @Keep
    internal class TSConfigCallback(
        private val context: Context,
        private val callback: ConfigResultListener
    ) : TSCallback {
        @Keep
        override fun success(response: TSNetworkResponse) {
            // Catching Throwable also covers exceptions thrown inside the listener's onSuccess, so
            // in that case onError runs after onSuccess has already been called.
            try {
                // Only the Success subtype counts as a result; a null body is cast to a null model
                // and still goes to onSuccess.
                when (response) {
                    is TSNetworkResponse.Success<*> -> {
                        TSLog.d(
                            context = context,
                            moduleInfo = TSModuleInfoRiskIDImp,
                            msg = "response config from server with success - ${response.body}"
                        )
                        // A body that is not a configuration model falls into the error path below
                        val config = response.body as TSRiskIDConfigurationModel?
                        callback.onSuccess(config)
                    }
                    else -> {
                        TSLog.e(
                            context = context,
                            moduleInfo = TSModuleInfoRiskIDImp,
                            msg = "response config from server with error - $response",
                            relatedEx = null
                        )
                        callback.onError()
                    }
                }
            }catch (throwable:Throwable){
                TSLog.e(
                    context = context,
                    moduleInfo = TSModuleInfoRiskIDImp,
                    msg = "response config from server with error - ",
                    relatedEx = throwable
                )
                callback.onError()
            }
        }

        @Keep
        override fun error(response: TSNetworkResponse) {
            // Unlike success, this path logs nothing before notifying the listener.
            callback.onError()
        }

    }

    /**
     * onSuccess must accept a null configuration.
     */
    internal interface ConfigResultListener{
        fun onSuccess(config: TSRiskIDConfigurationModel?)
        fun onError()
    }
}
