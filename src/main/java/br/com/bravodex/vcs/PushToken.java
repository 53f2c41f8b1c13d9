package br.com.bravodex.vcs;

/**
 * Typed wrapper over a byte array. It adds no behaviour beyond setTokenId.
 */
public final class PushToken extends setTokenId {
    public PushToken(byte[] paramArrayOfbyte) {
        super(paramArrayOfbyte);
    }
}
