package br.com.bravodex.vcs;

import java.util.Arrays;

/**
 * An immutable byte string (tags and values of card data), built from bytes or hex text.
 */
public final class ByteData {
    private final byte[] bytes;

    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteData HstJsonField(byte[] bytes) {
        return new ByteData(bytes.clone());
    }

    public static ByteData min(String hex) {
        return new ByteData(br.com.bravodex.vcs.components.ComponentUtils.decodeHex(hex));
    }

    public static ByteData min(int length) {
        return new ByteData(new byte[length]);
    }

    public static ByteData message(byte b) {
        return new ByteData(new byte[] {b});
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
        return o instanceof ByteData && Arrays.equals(bytes, ((ByteData) o).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
