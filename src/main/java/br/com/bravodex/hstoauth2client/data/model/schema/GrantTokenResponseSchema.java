/*
 * Receives the JSON body of a token grant response. Gson's @SerializedName maps each snake_case or
 * hyphenated key onto its camel-case field. Keys missing from the JSON leave Java defaults, null
 * for strings and 0 for ints, so a missing expires_in reads as 0.
 */
package br.com.bravodex.hstoauth2client.data.model.schema;

import com.google.gson.annotations.SerializedName;

public class GrantTokenResponseSchema {
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Held as int, so a JSON number outside the int range cannot be read into this field.
     */
    @SerializedName("expires_in")
    private int expiresIn;
    @SerializedName("refresh_expires_in")
    private int refreshExpiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("token_type")
    private String tokenType;
    /**
     * The key uses hyphens rather than underscores and must match not-before-policy exactly for
     * this field to be filled.
     */
    @SerializedName("not-before-policy")
    private int notBeforePolicy;
    @SerializedName("session_state")
    private String sessionState;
    @SerializedName("scope")
    private String scope;

    /**
     * Gson sets fields by reflection rather than through the setters below, so logic added to a
     * setter would not run while parsing.
     */
    public GrantTokenResponseSchema() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public int getNotBeforePolicy() {
        return notBeforePolicy;
    }

    public int getRefreshExpiresIn() {
        return refreshExpiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getSessionState() {
        return sessionState;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setNotBeforePolicy(int notBeforePolicy) {
        this.notBeforePolicy = notBeforePolicy;
    }

    public void setRefreshExpiresIn(int refreshExpiresIn) {
        this.refreshExpiresIn = refreshExpiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSessionState(String sessionState) {
        this.sessionState = sessionState;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
