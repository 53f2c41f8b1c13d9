package br.com.bravodex.vcs;

/** The ICC key encryption key, encrypted, handed to the crypto engine as it came. */
public final class EncryptedIccKek extends setTokenId {
    public EncryptedIccKek(byte[] value) {
        super(value);
    }
}
