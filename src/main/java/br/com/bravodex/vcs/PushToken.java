package br.com.bravodex.vcs;

/**
 * Typed wrapper over a byte array. It adds no behaviour beyond ByteContainer.
 */
public final class PushToken extends ByteContainer {
    public PushToken(byte[] paramArrayOfbyte) {
        super(paramArrayOfbyte);
    }
}
