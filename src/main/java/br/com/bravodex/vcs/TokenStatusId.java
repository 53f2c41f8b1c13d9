package br.com.bravodex.vcs;

/**
 * Adds no state or behaviour; the bytes go to setTokenId.
 */
public final class TokenStatusId extends setTokenId {
    public TokenStatusId(byte[] bytes) {
        super(bytes);
    }
}
