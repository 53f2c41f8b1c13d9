/*
 * Element for EMV tag 9F15 that holds a Short. The static includeIfNull returns a factory that
 * creates a fresh instance on each request. HstJsonField converts the child's content through
 * LastNfcTransactionInfo.includeIfNull and stores the result, which min then checks against four
 * fixed codes.
 */
package br.com.bravodex.vcs;

/**
 * Element of the EMV tag 9F15.
 */
public class setImage extends EIdAndVerifificationType<Short> {

    public static matchType<Short> includeIfNull() {
        return new matchType<Short>() {
            @Override
            public final EIdAndVerifificationType<Short> HstJsonField() {
                return new setImage((byte) 0);
            }
        };
    }

    public setImage(byte b) {
        this();
    }

    private setImage() {
        // Do nothing
    }

    @Override
    public final ByteData value() {
        return ByteData.min("9F15");
    }

    /**
     * @return Whether the value is one of the listed codes.
     */
    public final boolean min() {
        // Gives true only for exactly these four values and false for any other.
        return message_3.shortValue() == 16657 || message_3.shortValue() == 16689 || message_3.shortValue() == 18308
                || message_3.shortValue() == 29987;
    }

    @Override
    public final void HstJsonField(final ByteData aChild) throws FingerprintEvents {
        super.HstJsonField(aChild);
        // The cast to short keeps only the low 16 bits if the converted value is wider than a
        // short.
        message((short) LastNfcTransactionInfo.includeIfNull(aChild.HstJsonField()));
    }
}
