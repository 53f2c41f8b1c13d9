package br.com.bravodex.vcs;

import java.util.Arrays;

/**
 * An immutable byte string (tags and values of card data), built from bytes or hex text.
 */
public final class getCurrency {
    private final byte[] bytes;

    private getCurrency(byte[] bytes) {
        this.bytes = bytes;
    }

    public static getCurrency HstJsonField(byte[] bytes) {
        return new getCurrency(bytes.clone());
    }

    public static getCurrency min(String hex) {
        return new getCurrency(br.com.bravodex.vcs.components.ComponentUtils.decodeHex(hex));
    }

    public static getCurrency min(int length) {
        return new getCurrency(new byte[length]);
    }

    public static getCurrency message(byte b) {
        return new getCurrency(new byte[] {b});
    }

    public final byte[] value() {
        return bytes.clone();
    }

    /**
     * The bytes as upper-case hex text.
     */
    public final String includeIfNull() {
        return HexEncoder.encode(bytes);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof getCurrency && Arrays.equals(bytes, ((getCurrency) o).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
