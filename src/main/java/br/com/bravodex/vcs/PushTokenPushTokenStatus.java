package br.com.bravodex.vcs;

/**
 * Typed wrapper over a byte array. All behaviour comes from ByteContainer.
 */
public final class PushTokenPushTokenStatus extends ByteContainer {
    public PushTokenPushTokenStatus(byte[] paramArrayOfbyte) {
        super(paramArrayOfbyte);
    }
}
