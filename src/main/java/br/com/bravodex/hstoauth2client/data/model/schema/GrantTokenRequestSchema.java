/*
 * Carries the username, password, scope, client id and client secret for a token grant request.
 * The five-argument constructor fills them all, and the empty one leaves each null for setters.
 */
package br.com.bravodex.hstoauth2client.data.model.schema;

public class GrantTokenRequestSchema {
    private String clientId;
    private String clientSecret;
    private String password;
    private String scope;
    private String username;

    /**
     * Parameter order is username, password, scope, client id, client secret, which differs from
     * the field order above. Swapping two of these strings still compiles, so check the order at
     * each call.
     */
    public GrantTokenRequestSchema(String username, String password, String scope, String clientId,
                                   String clientSecret) {
        this.username = username;
        this.password = password;
        this.scope = scope;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public GrantTokenRequestSchema() {
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getPassword() {
        return password;
    }

    public String getScope() {
        return scope;
    }

    public String getUsername() {
        return username;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
