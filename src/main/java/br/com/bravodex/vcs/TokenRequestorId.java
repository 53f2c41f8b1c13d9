package br.com.bravodex.vcs;

/**
 * A token requestor's identifier, kept as its bytes.
 */
public final class TokenRequestorId extends setTokenId {
    public TokenRequestorId(byte[] bytes) {
        super(bytes);
    }
}
