/*
 * Renews the stored OAuth2 token using the refresh token grant. run reads the current token from
 * TokenStorageProvider and posts its refresh token as a form to the endpoint, with the client's
 * credentials in an HTTP Basic header. On a successful reply it parses the JSON with Gson and
 * replaces the stored token. The boolean result tells whether a new token was saved.
 */
package br.com.bravodex.hstoauth2client.usecase

import br.com.bravodex.hstoauth2client.core.logger.LoggerManager
import br.com.bravodex.hstoauth2client.data.model.Token
import br.com.bravodex.hstoauth2client.data.model.schema.RefreshTokenRequestSchema
import br.com.bravodex.hstoauth2client.data.model.schema.RefreshTokenResponseSchema
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

open class RefreshTokenUseCase(
    private val httpClient: OkHttpClient,
    private val tokenStorage: TokenStorageProvider,
) {
    companion object {
        private const val TAG =
            "br.com.bravodex.hstoauth2client.usecase.RefreshTokenUseCase"
        const val AUTHORIZATION = "Authorization"
        const val GRANT_TYPE = "grant_type"
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        const val REFRESH_TOKEN = "refresh_token"
    }

    private val gson = Gson()

    open fun run(endpointUrl: String, body: RefreshTokenRequestSchema): Boolean {
        // With no stored token there is nothing to refresh, so no request is made.
        if (tokenStorage.lastToken == null)
            return false

        val requestBody = FormBody.Builder()
            .add(GRANT_TYPE, GRANT_TYPE_REFRESH_TOKEN)
            .add(REFRESH_TOKEN, tokenStorage.lastToken!!.refreshToken)
            .build()

        val request = Request.Builder()
            .url(endpointUrl)
            .header(
                AUTHORIZATION,
                Credentials.basic(body.clientId, body.clientSecret)
            )
            .post(requestBody)
            .build()

        try {
            httpClient.newCall(request).execute().use { response ->
                return if (response.isSuccessful) {
                    val currentTime = System.currentTimeMillis()

                    val responseBody = gson.fromJson(
                        response.body!!.string(),
                        RefreshTokenResponseSchema::class.java
                    )

                    // Lifetimes arrive in seconds and are stored as absolute times in milliseconds
                    val newToken = Token().also {
                        it.accessToken = responseBody.accessToken
                        // The stored refresh token is replaced by the one in the reply, so the
                        // next refresh uses the new one.
                        it.refreshToken = responseBody.refreshToken
                        it.expireTime = currentTime + responseBody.expiresIn * 1000L
                        // For example, with currentTime 5000 and refreshExpiresIn 60,
                        // refreshExpireTime becomes 65000.
                        it.refreshExpireTime = currentTime + responseBody.refreshExpiresIn * 1000L
                    }

                    tokenStorage.updateLastToken(newToken)

                    true
                } else {
                    // Any non-success status is logged with its code at info level and leaves the
                    // stored token unchanged.
                    LoggerManager.getInstance().logger.i(
                        TAG,
                        "Unable to get token. Received ${response.code} status code."
                    )
                    false
                }
            }
        } catch (error: IOException) {
            // Only IOException is caught and logged, and run then returns false below. Other
            // exceptions propagate to the caller.
            LoggerManager.getInstance().logger.e(TAG, "Unable to get token", error)
        }

        return false
    }
}
