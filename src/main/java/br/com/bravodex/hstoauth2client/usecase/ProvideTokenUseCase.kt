package br.com.bravodex.hstoauth2client.usecase

import br.com.bravodex.hstoauth2client.data.model.Token
import br.com.bravodex.hstoauth2client.data.model.schema.GrantTokenRequestSchema
import br.com.bravodex.hstoauth2client.data.model.schema.RefreshTokenRequestSchema
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider

/**
 * Returns the stored token while it is valid, refreshes it while its refresh token is valid,
 * and otherwise grants a new one. Returns null when no token could be had.
 */
open class ProvideTokenUseCase(
    private val grantTokenUseCase: GrantTokenUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val tokenStorage: TokenStorageProvider
) {
    open fun run(
        endpointUrl: String,
        username: String,
        password: String,
        scope: String,
        clientId: String,
        clientSecret: String
    ): Token? {
        val currentTime = System.currentTimeMillis()
        val lastToken = tokenStorage.lastToken
        if (lastToken != null && lastToken.expireTime > currentTime) {
            return lastToken
        }
        val refreshed = lastToken != null && lastToken.refreshToken != null &&
            lastToken.refreshExpireTime > currentTime &&
            refreshTokenUseCase.run(endpointUrl, RefreshTokenRequestSchema(clientId, clientSecret))
        if (!refreshed &&
            !grantTokenUseCase.run(endpointUrl, GrantTokenRequestSchema(username, password, scope, clientId, clientSecret))
        ) {
            return null
        }
        return tokenStorage.lastToken
    }
}
