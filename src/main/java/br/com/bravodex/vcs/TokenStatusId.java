package br.com.bravodex.vcs;

/**
 * Adds no state or behaviour; the bytes go to TokenId.
 */
public final class TokenStatusId extends TokenId {
    public TokenStatusId(byte[] bytes) {
        super(bytes);
    }
}
