package br.com.bravodex.vcs;

/**
 * One component of a {@link CrtKey}, as bytes.
 */
public final class KeyComponent extends setTokenId {
    public KeyComponent(byte[] value) {
        super(value);
    }
}
