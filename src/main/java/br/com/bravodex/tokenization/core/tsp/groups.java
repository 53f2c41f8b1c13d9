package br.com.bravodex.tokenization.core.tsp;

/**
 * A card typed in by the user for enrollment: its number and security code as bytes, the name on it and its
 * expiry, as MCBPNative's card enrollment hands them to the manager.
 */
public final class groups {
    private final byte[] number;
    private final byte[] code;
    private final String name;
    private final ExpirationDate expiry;

    public groups(byte[] number, byte[] code, String name, ExpirationDate expiry) {
        this.number = number;
        this.code = code;
        this.name = name;
        this.expiry = expiry;
    }
}
