/*
 * Builds a Retrofit client for an onboarding and face-login HTTP API and exposes its endpoints as
 * unexecuted Retrofit Call objects. The constructor reads the host from the base URL, optionally
 * pins a certificate for that host, and sets up an OkHttp client whose interceptor adds the
 * constructor's API key and any extra headers to every outgoing request. Each public method
 * forwards its body and per-call key to OnboardingAPI and returns the Call, which the caller must
 * execute or enqueue. Private helpers read a request body back as a string or typed object and
 * compute a hex HMAC-SHA512 of it.
 */
package com.drareza.vuonboardingsdk.service.api

import android.support.v4.media.a_2
import com.google.gson.GsonBuilder
import com.drareza.facegesture.Session
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse
import com.drareza.vuonboardingsdk.service.api.models.LoginFaceGenericResponse
import com.drareza.vuonboardingsdk.service.api.models.OperationAttachmentsBody
import com.drareza.vuonboardingsdk.service.api.models.RegisterFaceGenericResponse
import com.drareza.vuonboardingsdk.service.api.models.UserBody
import com.drareza.vuonboardingsdk.service.api.models.onboarding.AddFrontResponse
import com.drareza.vuonboardingsdk.service.api.models.onboarding.DataBody
import com.drareza.vuonboardingsdk.service.api.models.onboarding.DocumentBody
import com.drareza.vuonboardingsdk.service.api.models.onboarding.LocationBody
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationBody
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationEndResponse
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewBody
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewReponse
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationScoreReponse
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationStatusReponse
import com.drareza.vuonboardingsdk.service.api.models.onboarding.ServerInformationResponse
import java.net.URI
import java.net.URISyntaxException
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class OnboardingLoader(
    url: String,
    apiKey: String,
    headers: Map<String, String>?,
    certificatePin: String?
) {
    /**
     * Created once in init and never reassigned, so every forwarding method shares one Retrofit
     * client, timeout set and interceptor.
     */
    private val onboardingAPI: OnboardingAPI

    init {
        val gson = GsonBuilder().create()

        // If the URL does not parse, construction stops with an IllegalArgumentException that
        // carries the parse error.
        var host = ""
        try {
            val uri = URI(url)
            host = uri.host
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException("Invalid base URL: $url", e)
        }

        // With no pin, the empty pinner applies no pinning. Otherwise only the host parsed above
        // is pinned, and the caller passes just the hash, because the "sha256/" prefix is added
        // here.
        val certificatePinner = if (certificatePin == null) {
            CertificatePinner.Builder().build()
        } else {
            CertificatePinner.Builder()
                .add(host, "sha256/$certificatePin")
                .build()
        }

        // The same 120-second limit applies to connecting, reading and the whole call, so one slow
        // request can hold a caller for up to two minutes.
        val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(120, TimeUnit.SECONDS)
            callTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
            certificatePinner(certificatePinner)
            // The interceptor captures the constructor's apiKey and headers, so every request made
            // through this client carries them.
            addInterceptor(Interceptor { chain -> interceptRequest(apiKey, headers, chain as RealInterceptorChain) })
        }.build()

        val retrofit = Retrofit.Builder().apply {
            // Retrofit requires the base URL to end with "/" and throws IllegalArgumentException
            // otherwise, as it does for an unparseable URL.
            baseUrl(url)
            addConverterFactory(GsonConverterFactory.create(gson))
            client(httpClient)
        }.build()

        onboardingAPI = retrofit.create(OnboardingAPI::class.java)
    }

    fun getServerInformation(): Call<ServerInformationResponse?> {
        return onboardingAPI.getServerInformation()
    }

    /* FACEGESTURE METHODS */
    fun loginUser(body: UserBody, apiKey: String): Call<LoginFaceGenericResponse?> {
        return onboardingAPI.loginUser(body, apiKey)
    }

    fun registerUser(body: UserBody, apiKey: String): Call<RegisterFaceGenericResponse?> {
        return onboardingAPI.registerUser(body, apiKey)
    }

    /* ONBOARDING METHODS */
    fun onboardingNewOperation(
        body: OperationNewBody,
        apiKey: String
    ): Call<OperationNewReponse?> {
        return onboardingAPI.onboardingNewOperation(body, apiKey)
    }

    fun onboardingAddFront(
        body: DocumentBody,
        apiKey: String
    ): Call<AddFrontResponse?> {
        return onboardingAPI.onboardingAddFront(body, apiKey)
    }

    fun onboardingAddBack(body: DocumentBody, apiKey: String): Call<GenericResponse?> {
        return onboardingAPI.onboardingAddBack(body, apiKey)
    }

    fun onboardingAddAttachment(
        body: OperationAttachmentsBody,
        apiKey: String
    ): Call<GenericResponse?> {
        return onboardingAPI.onboardingAddAttachment(body, apiKey)
    }

    fun onboardingAddLocation(
        body: LocationBody,
        apiKey: String
    ): Call<GenericResponse?> {
        return onboardingAPI.onboardingAddLocation(body, apiKey)
    }

    fun onboardingAddBarcode(body: DataBody, apiKey: String): Call<GenericResponse?> {
        return onboardingAPI.onboardingAddBarcode(body, apiKey)
    }

    fun onboardingAddDocumentImage(
        body: DocumentBody,
        apiKey: String
    ): Call<GenericResponse?> {
        return onboardingAPI.onboardingAddDocumentImage(body, apiKey)
    }

    fun onboardingEndOperation(
        body: OperationBody,
        apiKey: String
    ): Call<OperationEndResponse?> {
        return onboardingAPI.onboardingEndOperation(body, apiKey)
    }

    fun onboardingCancelOperation(
        body: OperationBody,
        apiKey: String
    ): Call<GenericResponse?> {
        return onboardingAPI.onboardingCancelOperation(body, apiKey)
    }

    fun onboardingGetScore(
        body: OperationBody,
        apiKey: String
    ): Call<OperationScoreReponse?> {
        return onboardingAPI.onboardingGetScore(body, apiKey)
    }

    fun onboardingStatusOperation(
        body: OperationBody,
        apiKey: String
    ): Call<OperationStatusReponse?> {
        return onboardingAPI.onboardingStatusOperation(body, apiKey)
    }

    fun onboardinghRegisterUser(
        body: UserBody,
        apiKey: String
    ): Call<GenericResponse?> {
        return onboardingAPI.onboardingRegisterUser(body, apiKey)
    }


    /**
     * The Mac key is built from serverKey and userName by a_2.B, and the UTF-8 data string is
     * signed with HMAC-SHA512.
     */
    private fun computeSha512Hash(dataString: String, serverKey: String?, userName: String?): String {
        val HmacSHA512_ALGORITHM = "HmacSHA512"
        val sha512Mac = Mac.getInstance(HmacSHA512_ALGORITHM)
        val key = a_2.B(serverKey, userName)
        val secretKey = SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), HmacSHA512_ALGORITHM)
        sha512Mac.init(secretKey)
        val hmacSha512 = sha512Mac.doFinal(dataString.toByteArray(StandardCharsets.UTF_8))
        val hash = StringBuilder()
        // Each byte is masked to 0..255 and printed as two hex digits. For example, byte -1
        // becomes "ff", and byte 10 becomes "a", which is then padded to "0a". The 64-byte MAC
        // always yields 128 characters.
        for (aMessageDigest in hmacSha512) {
            val h = Integer.toHexString(0xFF and aMessageDigest.toInt())
            if (h.length == 1) hash.append('0')
            hash.append(h)
        }
        return hash.toString()
    }

    /**
     * Returns null when the request has no body or when any step throws, including parsing that
     * yields no OperationBody.
     */
    private fun generateHash(request: okhttp3.Request): String? {
        val buffer = okio.Buffer()
        try {
            val requestBody = request.body
            if (requestBody != null) {
                // The body is serialized into this buffer and again inside requestBodyToClass, so
                // writeTo runs twice on the same RequestBody.
                requestBody.writeTo(buffer)
                val operationBody = requestBodyToClass(
                    request,
                    OperationBody::class.java
                )
                val dataString = buffer.readUtf8()
                Session.getInstance()
                // The serverKey argument is always null here, so the HMAC key comes only from
                // a_2.B with the parsed userName.
                return computeSha512Hash(dataString, null, operationBody!!.userName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun interceptRequest(apiKey: String, headers: Map<String, String>?,
                                 chain: Interceptor.Chain): Response {
        val builderRequest = chain.request().newBuilder()
        // addHeader appends rather than replaces. If the request or the headers map already has
        // "x-access-apikey" or another repeated name, the request carries both values.
        builderRequest.addHeader("x-access-apikey", apiKey)
        Session.getInstance()

        // A null map adds nothing beyond the API key header.
        if (headers != null) {
            for ((key, value) in headers) {
                builderRequest.addHeader(key.toString(), value.toString())
            }
        }
        return chain.proceed(builderRequest.build())
    }

    /**
     * Returns null when the request has no body. Gson also returns null for an empty body string,
     * and it throws JsonSyntaxException for text that isn't valid JSON.
     */
    private fun <T> requestBodyToClass(request: okhttp3.Request, t: Class<T>): T? {
        val copy = request.body ?: return null
        val gson = com.google.gson.Gson()
        val buffer = okio.Buffer()
        copy.writeTo(buffer)
        val body = buffer.readString(StandardCharsets.UTF_8)
        return gson.fromJson(body, t)
    }
}
