/*
 * Static entry points that return an OAuth2 access token built from interceptor settings. The
 * shorter overloads fill in defaults, first the shared in-memory token store and then a new
 * OkHttpClient, and end in the three-argument version. That version hardens the client, builds
 * ProvideTokenUseCase from grant and refresh use cases, and passes the storage provider to all
 * three. It runs that use case with the URL, credentials, scope and client data from the settings.
 * An instance method also replaces the logger held by the shared LoggerManager.
 */
package br.com.bravodex.hstoauth2client.core;

import br.com.bravodex.hstoauth2client.core.logger.HSTOauth2ClientLogger;
import br.com.bravodex.hstoauth2client.core.logger.LoggerManager;
import br.com.bravodex.hstoauth2client.data.model.Token;
import br.com.bravodex.hstoauth2client.data.storage.InMemoryTokenStorageProvider;
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2InterceptorSettings;
import br.com.bravodex.hstoauth2client.usecase.GrantTokenUseCase;
import br.com.bravodex.hstoauth2client.usecase.ProvideTokenUseCase;
import br.com.bravodex.hstoauth2client.usecase.RefreshTokenUseCase;
import br.com.bravodex.hstoauth2client.util.OkHttpUtil;

import okhttp3.OkHttpClient;

public class HSTOAuth2Client {
    public static String getAccessTokenOrNull(
            HstOAuth2InterceptorSettings interceptorSettings,
            TokenStorageProvider tokenStorageProvider,
            OkHttpClient okHttpClient
    ) {
        // Both use cases below get the client that enforceOkHttpSecurity returns, not the caller's
        // original one.
        okHttpClient = OkHttpUtil.enforceOkHttpSecurity(okHttpClient);

        ProvideTokenUseCase provideTokenUseCase = new ProvideTokenUseCase(
                new GrantTokenUseCase(okHttpClient, tokenStorageProvider),
                new RefreshTokenUseCase(okHttpClient, tokenStorageProvider),
                tokenStorageProvider
        );

        // Argument order is token URL, username, password, scope, client id, client secret.
        // Settings must be non-null, because its getters are called directly.
        Token token = provideTokenUseCase.run(
                interceptorSettings.getTokenUrl(),
                interceptorSettings.getUsername(),
                interceptorSettings.getPassword(),
                interceptorSettings.getScope(),
                interceptorSettings.getClientId(),
                interceptorSettings.getClientSecret()
        );
        // A non-null token whose access token was never set still yields null.
        return token == null ? null : token.getAccessToken();
    }

    public static String getAccessTokenOrNull(
            HstOAuth2InterceptorSettings interceptorSettings,
            TokenStorageProvider tokenStorageProvider
    ) {
        // This overload builds a new OkHttpClient on every call.
        return getAccessTokenOrNull(interceptorSettings, tokenStorageProvider, new OkHttpClient());
    }

    public static String getAccessTokenOrNull(
            HstOAuth2InterceptorSettings interceptorSettings
    ) {
        // Every call through this overload uses the single instance from
        // InMemoryTokenStorageProvider.getInstance().
        return getAccessTokenOrNull(interceptorSettings, InMemoryTokenStorageProvider.getInstance());
    }

    /**
     * Use this method to attach a custom logger implementation.
     *
     * @param logger An implementation of the logger interface {@link HSTOauth2ClientLogger}
     */
    public void attachLogger(HSTOauth2ClientLogger logger) {
        // Though an instance method, it swaps the logger in the one shared LoggerManager, so every
        // caller is affected.
        LoggerManager.getInstance().attachLogger(logger);
    }

    /**
     * The S-box table that the issuer SDK's string decoder reads. Only its shape is kept here: the
     * hidden strings are not decoded.
     */
    public static final class CipherTables {
        public static final int[][] sBoxes = new int[4][256];
    }
}
