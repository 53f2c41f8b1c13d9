package br.com.bravodex.vcs;

/**
 * A byte value given as hex text or as bytes; a null text gives a null value.
 */
public final class HexValue {
    private final byte[] value;

    private HexValue(byte[] value) {
        this.value = value;
    }

    public static HexValue of(String hex) {
        return new HexValue(hex == null ? null : HexUtils.fromHex(hex));
    }

    public static HexValue of(byte[] value) {
        return new HexValue(value);
    }

    public byte[] value() {
        return value;
    }

    public String asString() {
        return HexEncoder.encode(value);
    }
}
