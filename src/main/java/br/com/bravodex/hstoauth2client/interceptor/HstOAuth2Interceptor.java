/*
 * Each outgoing request asks HSTOAuth2Client for a token built from the shared settings. When a
 * token comes back, the request is rebuilt with an Authorization header before the chain
 * continues.
 */
package br.com.bravodex.hstoauth2client.interceptor;

import java.io.IOException;

import br.com.bravodex.hstoauth2client.core.HSTOAuth2Client;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the bearer access token from HSTOAuth2Client to each request; without a token the request
 * goes out unchanged.
 */
public class HstOAuth2Interceptor implements Interceptor {
    private static final String AUTHORIZATION_HEADER = "Authorization";

    private final HstOAuth2InterceptorSettings settings;

    public HstOAuth2Interceptor(HstOAuth2InterceptorSettings settings) {
        this.settings = settings;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The lookup runs on the calling thread for every request.
        String accessToken = HSTOAuth2Client.getAccessTokenOrNull(settings);
        if (accessToken == null) {
            return chain.proceed(request);
        }
        // header() replaces any Authorization value the request already carried, so the request
        // never ends up with two.
        return chain.proceed(request.newBuilder()
                .header(AUTHORIZATION_HEADER, "Bearer " + accessToken)
                .build());
    }
}
