/*
 * Element for EMV tag 9F4C that holds ByteData. On HstJsonField it first runs the superclass
 * handling of the child, then passes the same child to message.
 */
package br.com.bravodex.vcs;

/**
 * Element of the EMV tag 9F4C.
 */
public final class setIdAndVerifificationType extends EIdAndVerifificationType<ByteData> {

    /**
     * The byte argument is ignored; the constructor only delegates to the private no-arg
     * constructor.
     */
    public setIdAndVerifificationType(byte b) {
        this();
    }

    private setIdAndVerifificationType() {
        // Do nothing
    }

    @Override
    public ByteData value() {
        return ByteData.min("9F4C");
    }

    @Override
    public void HstJsonField(final ByteData aChild) throws FingerprintEvents {
        super.HstJsonField(aChild);

        message(aChild);
    }
}
