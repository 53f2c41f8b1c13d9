package br.com.bravodex.vcs;

/**
 * Plain bytes on their way into or out of a SealingKey.
 */
public final class SecretData {
    private final byte[] bytes;

    public SecretData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] bytes() {
        return bytes;
    }
}
