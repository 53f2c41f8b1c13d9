/*
 * Carries only a client id and client secret for a refresh request, with no refresh token field
 * here. The two-argument constructor takes the id, then the secret, and the empty one leaves both
 * null.
 */
package br.com.bravodex.hstoauth2client.data.model.schema;

public class RefreshTokenRequestSchema {
    private String clientId;
    private String clientSecret;

    public RefreshTokenRequestSchema() {
    }

    public RefreshTokenRequestSchema(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
