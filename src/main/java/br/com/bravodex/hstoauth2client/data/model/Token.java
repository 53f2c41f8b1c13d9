/*
 * Mutable holder for an access token, a refresh token and two expiry values, filled through
 * setters after the no-argument constructor. The code does no checks, so strings that are never
 * set stay null and times stay 0.
 */
package br.com.bravodex.hstoauth2client.data.model;

public class Token {
    private String accessToken;
    /**
     * Zero until set, so nothing here tells a missing expiry from a real value of 0.
     */
    private long expireTime;
    private long refreshExpireTime;
    private String refreshToken;

    public Token() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getRefreshExpireTime() {
        return refreshExpireTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRefreshExpireTime(long refreshExpireTime) {
        this.refreshExpireTime = refreshExpireTime;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
