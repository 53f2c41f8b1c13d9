package com.pelvinex.cbp.sdk.facade.data;

/**
 * Key of a token stored by the payment SDK: the token's local id.
 */
public class TokenKey {
    private final long tokenId;

    public TokenKey(long tokenId) {
        this.tokenId = tokenId;
    }

    public long getTokenId() {
        return tokenId;
    }
}
