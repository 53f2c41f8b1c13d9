/*
 * Sends batches of collected events to the risk collection endpoint, encrypted and compressed. The
 * batch method first reads the configured public key and builds a request model with device, app
 * and session details. On an IO coroutine it then gzips the serialized request, encrypts it with a
 * one-off AES-GCM key and passes that key to the shared PayloadEncryptor for wrapping. Back on the
 * main thread it builds a network service from config values and enqueues a POST.
 * TSEventsTSCallback maps the outcome to onSuccess or onError, and every failure path hands the
 * original event list back.
 */
package com.obridex.accountprotection.collection.datamanagement.provider

import android.content.Context
import android.provider.Settings
import android.util.Base64

import androidx.annotation.Keep

import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskActionEventResponse
import com.obridex.accountprotection.collection.datamanagement.models.TSDataModel
import com.obridex.accountprotection.crypto.EncryptedParams
import com.obridex.accountprotection.crypto.PayloadEncryptor
import com.obridex.accountprotection.errors.createInternalError
import com.obridex.accountprotection.errors.createNoDataInMemoryError
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.RetrofitDispatcherFullConfig
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.TSVersionsUtil
import com.ts.coresdk.controllers.TSDataSyncServer
import com.ts.coresdk.errors.TransmitSecurityError

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.zip.GZIPOutputStream

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The Class TSDataManagerServerProvider for handling sending events.
 */

@Keep
class TSDataManagerServerProvider(val context: Context, 
                                  val defaultCallback: ITSDataManagerServerCallback?) : TSDataSyncServer<JSONObject, TSDataManagerServerProvider.ITSDataManagerServerCallback> {

    // Single events are not sent to the server.
    override fun sendDataToServer(
        data: JSONObject,
        callback: ITSDataManagerServerCallback?,
        moduleInfo: ITSModuleInfo
    ) {
    }

    /**
     * Batch entry point; nothing is sent unless a public key is configured and the request model
     * can be built, and each early exit reports an internal error synchronously on the calling
     * thread.
     */
    @Keep
    override fun sendDataToServer(
        data: List<JSONObject>,
        callback: ITSDataManagerServerCallback?,
        moduleInfo: ITSModuleInfo
    ) {
        // An explicit callback overrides the one given at construction; when both are null,
        // results and errors are silently dropped.
        val callbackToUse = callback ?: defaultCallback
        
        val configManager = RiskConfigManager.instanceProvider.getInstance(context)
        val publicKey = configManager.config?.publicKeyObj

        if (publicKey != null) {
            val request = createDataRequest(
                context,
                TSRuntimeParamsManager.sessionToken,
                TSRuntimeParamsManager.userId,
                data
            )
            if (request != null) {
                 // A new scope is created per call and is not tied to any lifecycle, so the
                 // encryption work runs on IO independently of the caller.
                 CoroutineScope(Dispatchers.IO).launch {
                    // Lazily creates the shared encryptor
                    if (PayloadEncryptor.instance == null) {
                        // Double-checked locking: the second null check inside the lock keeps two
                        // concurrent batches from each creating and assigning their own encryptor.
                        synchronized(PayloadEncryptor::class.java) {
                            if (PayloadEncryptor.instance == null) {
                                val created = PayloadEncryptor()
                                created.context = context
                                PayloadEncryptor.instance = created
                            }
                        }
                    }
                    val encryptor = PayloadEncryptor.instance
                    val payload = request.toJsonObject().toString()
                    val logContext = encryptor.context
                    val encryptedParams: EncryptedParams? = try {
                        // The full plaintext payload is written to the debug log before it is
                        // encrypted.
                        TSLog.d(logContext, TSModuleInfoRiskIDImp, "Payload: $payload")
                        encryptor.logPayloadAttributes(payload)
                        // Compress the payload, then encrypt it with a fresh AES-256-GCM key
                        val keyGenerator = KeyGenerator.getInstance("AES")
                        // Key size in bits, giving a 32-byte AES key that is generated anew for
                        // every batch.
                        keyGenerator.init(256)
                        val secretKey = keyGenerator.generateKey()
                        val random = SecureRandom()
                        val iv = ByteArray(12)
                        // 12 random bytes is the standard GCM nonce length, and pairing it with a
                        // fresh key per batch keeps the key and IV combination unique.
                        random.nextBytes(iv)
                        // The payload length is only an initial buffer capacity; the stream grows
                        // if the compressed output is larger.
                        val byteStream = ByteArrayOutputStream(payload.length)
                        val gzipStream = GZIPOutputStream(byteStream)
                        // Kotlin's toByteArray() encodes as UTF-8 by default.
                        gzipStream.write(payload.toByteArray())
                        // Closing finishes the deflate stream and writes the gzip trailer; reading
                        // byteStream before this would yield truncated data.
                        gzipStream.close()
                        val compressed = byteStream.toByteArray()
                        byteStream.close()
                        val encryptedData: String? = try {
                            try {
                                // 128 is the authentication tag length in bits, which GCM appends
                                // to the ciphertext.
                                val spec = GCMParameterSpec(128, iv)
                                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                                cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec)
                                // NO_WRAP keeps the Base64 output on a single line so it can sit
                                // in a JSON string field.
                                Base64.encodeToString(PayloadEncryptor.encryptInChunks(cipher, compressed), Base64.NO_WRAP)
                            } catch (e: GeneralSecurityException) {
                                TSLog.e(logContext, TSModuleInfoRiskIDImp, "Failed encrypting data with AES", e)
                                null
                            } catch (e: IOException) {
                                TSLog.e(logContext, TSModuleInfoRiskIDImp, "Failed encrypting data with AES", e)
                                null
                            }
                        } catch (e: Exception) {
                            // Catches any non-security, non-IO exception from the cipher setup or
                            // encoding, logs it and yields null.
                            TSLog.e(logContext, TSModuleInfoRiskIDImp, "Could not encrypt events payload", e)
                            null
                        }
                        // The AES key, the public key from config and the IV are all passed in so
                        // the encryptor can produce the wrapped key.
                        val encryptedKey = encryptor.encryptSecretKey(secretKey, publicKey, iv)
                        // The "compressed" label marks that the encrypted data was gzipped before
                        // encryption.
                        EncryptedParams(encryptedData, encryptedKey, "compressed")
                    } catch (t: Throwable) {
                        // Any throwable in key generation, compression or key wrapping abandons
                        // the batch; the null result leads to an internal error below.
                        TSLog.e(logContext, TSModuleInfoRiskIDImp, "Failed to encrypt payload", t)
                        null
                    }
                    // Results are delivered on the main thread, so sendEvents and error callbacks
                    // run there rather than on IO.
                    withContext(Dispatchers.Main) {
                        if (encryptedParams != null) {
                            sendEvents(encryptedParams, data, callbackToUse)
                        } else {
                            callbackToUse?.onError(createInternalError(), data)
                        }
                    }
                }
            } else {
                // The request model could not be built.
                callbackToUse?.onError(createInternalError(), data)
            }
        }  else {
            // No public key in config, so the payload cannot be encrypted.
            callbackToUse?.onError(createInternalError(), data)
        }
    }

    @Keep
    private fun createDataRequest(
        context: Context,
        sessionToken: String?,
        userId: String?,
        events: List<JSONObject>
    ): TSDataModel? {
        // Any throwable while gathering fields returns null, which the caller reports as an
        // internal error.
        return try {

            val timestamp = System.currentTimeMillis()

            // ANDROID_ID is read through the content resolver and may be null on some devices.
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

            val packageName = context.packageName
            val deviceMetadata = TSVersionsUtil.getAppVersion(context)
            // This fixed string is sent as sdkVersion. The host app's version goes in appVersion.
            // The session token holds the client id given at initialization.
            val mapRiskDataManagerAppVersion = "2.1.13"

            val configManager = RiskConfigManager.instanceProvider.getInstance(context)

            // A null session token or user id becomes an empty string, while a missing key pair
            // leaves keyIdentifier null.
            TSDataModel(
                requestTimeStamp = timestamp, clientId = sessionToken ?: "", deviceId = deviceId, userId = userId ?: "",
                events = events, applicationId = packageName, appVersion = deviceMetadata,
                sdkVersion = mapRiskDataManagerAppVersion,  keyIdentifier = configManager.keyPair?.keyId
            )

        } catch (e: Throwable) {
            null
        }
    }

    @Keep
    private fun createRetrofitDispatcherFullConfig(): RetrofitDispatcherFullConfig? {
        val configManager = RiskConfigManager.instanceProvider.getInstance(context)

        val requestRetryCount = configManager.config?.requestRetryCount
        // Non-positive values are treated as unset; for example, a configured 0 becomes null here.
        val maxParallelRequests: Int? = configManager.config?.maxParallelRequests?.takeIf { it > 0 }

        val connectiontTimeout = configManager.config?.connectionTimeout
        val endpointIgnoreList = configManager.config?.endpointIgnoreList

        // Null is returned only when none of the four values is configured; if only
        // requestRetryCount is 3, the config is built with retryCount 3 and the other fields null.
        return if (requestRetryCount != null || maxParallelRequests != null || connectiontTimeout !=null || endpointIgnoreList != null) {
            RetrofitDispatcherFullConfig(
                maxParallelRequest = maxParallelRequests,
                retryCount = requestRetryCount,
                connectionTimeoutInSeconds = connectiontTimeout,
                forbiddenUrls = endpointIgnoreList
            )
        } else null
    }

    @Keep
    private fun sendEvents(request: EncryptedParams, events: List<JSONObject>, callback: ITSDataManagerServerCallback?) {
        val configManager = RiskConfigManager.instanceProvider.getInstance(context)
        // Logs the raw configured value, including non-positive ones that
        // createRetrofitDispatcherFullConfig discards.
        val maxParallelRequestsInvalid:Int? = configManager.config?.maxParallelRequests

        TSLog.d(context, TSModuleInfoRiskIDImp,
            "max parallel request is $maxParallelRequestsInvalid")

        // A service is created for each send, using the current config and the collect URL from
        // the runtime parameters.
        val service = TSNetworkManager.create(
            context = context,
            moduleInfo = TSModuleInfoRiskIDImp,
            retrofitFullConfig = createRetrofitDispatcherFullConfig(),
            baseUrl = TSRuntimeParamsManager.riskCollectUrl,
            service = TSDataManagerApiService::class.java
        )

        // If the service or the call cannot be created, the batch is reported back as an internal
        // error instead of being enqueued.
        service?.sendEvents(request)?.let { call ->
            call.enqueue(TSEventsTSCallback(context, events, callback))
        } ?: callback?.onError(createInternalError(), events)
    }

    /**
     * Converts a network outcome for one batch into a callback, always passing along the events
     * that were sent.
     */
    @Keep
    //Event Callback
    class TSEventsTSCallback(private val context: Context, private val events: List<JSONObject>,
                             private val callback: ITSDataManagerServerCallback?) : TSCallback {
        @Keep
        override fun error(response: TSNetworkResponse) {
            // Only a transport-level network error becomes a connection error; every other failed
            // response maps to an internal error.
            val error = if (response is TSNetworkResponse.TSNetworkError) {
                TransmitSecurityAccountProtectionError.ConnectionError(
                    TransmitSecurityError.ConnectionError(
                        "CONNECTION ERROR"
                    )
                )
            } else {
                createInternalError()
            }
            callback?.onError(error, events)
        }

        @Keep
        override fun success(response: TSNetworkResponse) {
            // The success hook may still receive a non-Success response, which is logged and
            // reported as an error.
            if (response is TSNetworkResponse.Success<*>) {
                TSLog.d(context, TSModuleInfoRiskIDImp,"Server response: $response")
                callback?.let {
                    // A null body still calls onSuccess, with all three token values null.
                    val data = response.body as TSRiskActionEventResponse?
                    it.onSuccess(data?.actionToken, data?.sessionToken, data?.userId,events)
                }
            } else {
                TSLog.e(context, TSModuleInfoRiskIDImp,"Server response: $response")
                callback?.onError(createInternalError(), events)
            }
        }
    }

    @Keep
    internal interface TSDataManagerApiService {
        /**
         * Posts to "events" relative to the base URL passed when the service is created.
         */
        @Headers("Accept: application/json", "content-type: application/json")
        @POST("events")
        fun sendEvents(
            @Body encryptedPayload: EncryptedParams
        ): TSCall<TSRiskActionEventResponse>
    }

    /**
     * Both methods hand back the original batch alongside the result, so the caller knows which
     * events were affected.
     */
    interface ITSDataManagerServerCallback {
        fun onSuccess(actionToken: String?, sessionToken: String?, userId: String?, events: List<JSONObject>)
        fun onError(error: TransmitSecurityAccountProtectionError, events: List<JSONObject>)
    }

}
