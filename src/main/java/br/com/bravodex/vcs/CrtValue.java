package br.com.bravodex.vcs;

/** The ICC private key's CRT components of a card profile, as one byte array. */
public final class CrtValue extends setTokenId {
    public CrtValue(byte[] value) {
        super(value);
    }
}
