package br.com.bravodex.vcs;

/**
 * Typed wrapper over a byte array. All behaviour comes from setTokenId.
 */
public final class PushTokenPushTokenStatus extends setTokenId {
    public PushTokenPushTokenStatus(byte[] paramArrayOfbyte) {
        super(paramArrayOfbyte);
    }
}
