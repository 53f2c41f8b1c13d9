package br.com.bravodex.vcs;

/** The data encryption key, encrypted, handed to the crypto engine as it came. */
public final class EncryptedDekKey extends setTokenId {
    public EncryptedDekKey(byte[] value) {
        super(value);
    }
}
