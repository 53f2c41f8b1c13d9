/*
 * An immutable holder of the six values that HstOAuth2Interceptor hands to HSTOAuth2Client
 * whenever it looks up a token. Because nothing changes after construction, one instance can be
 * shared by many requests.
 */
package br.com.bravodex.hstoauth2client.interceptor;

/**
 * Token endpoint and credentials of the OAuth 2.0 password grant used by HstOAuth2Interceptor.
 */
public class HstOAuth2InterceptorSettings {
    private final String tokenUrl;
    private final String username;
    private final String clientId;
    private final String password;
    private final String scope;
    private final String clientSecret;

    /**
     * The positional order is tokenUrl, username, clientId, password, scope, clientSecret. All six
     * are Strings, so swapped arguments still compile. No argument is checked, and null or empty
     * values are stored as given.
     */
    public HstOAuth2InterceptorSettings(String tokenUrl, String username, String clientId, String password,
                                        String scope, String clientSecret) {
        this.tokenUrl = tokenUrl;
        this.username = username;
        this.clientId = clientId;
        this.password = password;
        this.scope = scope;
        this.clientSecret = clientSecret;
    }

    public String getTokenUrl() {
        return tokenUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPassword() {
        return password;
    }

    public String getScope() {
        return scope;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
