/*
 * Makes setTokenId a final concrete type built directly from a byte array.
 */
package br.com.bravodex.vcs;

public final class TokenIdBytes extends setTokenId {
    public TokenIdBytes(byte[] bytes) {
        super(bytes);
    }
}
