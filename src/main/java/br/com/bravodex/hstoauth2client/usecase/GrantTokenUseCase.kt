/*
 * Obtains an OAuth2 token with the password grant and saves it. run posts the user's credentials
 * and scope as a form to the endpoint, authenticating the client with HTTP Basic. On success it
 * parses the JSON reply with Gson, turns it into a Token and hands that to TokenStorageProvider.
 * The boolean result tells whether a new token was stored.
 */
package br.com.bravodex.hstoauth2client.usecase

import br.com.bravodex.hstoauth2client.core.logger.LoggerManager
import br.com.bravodex.hstoauth2client.data.model.Token
import br.com.bravodex.hstoauth2client.data.model.schema.GrantTokenRequestSchema
import br.com.bravodex.hstoauth2client.data.model.schema.GrantTokenResponseSchema
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

open class GrantTokenUseCase(
    private val httpClient: OkHttpClient,
    private val tokenStorage: TokenStorageProvider
) {
    companion object {
        private const val TAG = "br.com.bravodex.hstoauth2client.usecase.GrantTokenUseCase"

        const val USERNAME = "username"
        const val PASSWORD = "password"
        const val AUTHORIZATION_HEADER = "Authorization"
        const val GRANT_TYPE = "grant_type"
        const val GRANT_TYPE_PASSWORD = "password"
        const val SCOPE = "scope"
    }

    private val gson = Gson()

    open fun run(endpointUrl: String, body: GrantTokenRequestSchema): Boolean {
        val requestBody = FormBody.Builder()
            .add(GRANT_TYPE, GRANT_TYPE_PASSWORD)
            .add(USERNAME, body.username)
            .add(PASSWORD, body.password)
            .add(SCOPE, body.scope)
            .build()

        val request = Request.Builder()
            .url(endpointUrl)
            .header(
                AUTHORIZATION_HEADER,
                Credentials.basic(body.clientId, body.clientSecret)
            )
            .post(requestBody)
            .build()

        try {
            // use closes the response once the block ends. The return inside it leaves run
            // directly with the branch's value.
            httpClient.newCall(request).execute().use{ response ->
                return if (response.isSuccessful) {
                    val currentTime = System.currentTimeMillis()

                    val responseBody = gson.fromJson(
                        response.body!!.string(),
                        GrantTokenResponseSchema::class.java
                    )

                    // Lifetimes arrive in seconds and are stored as absolute times in milliseconds
                    val newToken = Token().also {
                        it.accessToken = responseBody.accessToken
                        it.refreshToken = responseBody.refreshToken
                        // For example, with currentTime 1000 and expiresIn 300, expireTime becomes
                        // 301000.
                        it.expireTime = currentTime + responseBody.expiresIn * 1000L
                        it.refreshExpireTime = currentTime + responseBody.refreshExpiresIn * 1000L
                    }

                    // Storage is touched only on this success path.
                    tokenStorage.updateLastToken(newToken)

                    true
                } else {
                    // A non-success status is logged at info level with its code, and the stored
                    // token is left as it was.
                    LoggerManager.getInstance().logger.i(
                        TAG,
                        "Unable to get token. Received ${response.code} status code."
                    )
                    false
                }
            }
        } catch (error: IOException) {
            // Only IOException is caught, such as a failed connection or body read, and the method
            // then falls through to the final false. Other exceptions, including ones from Gson
            // parsing, leave run.
            LoggerManager.getInstance().logger.e(TAG, "Unable to get token", error)
        }

        return false
    }
}
