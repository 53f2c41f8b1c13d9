/*
 * Tag value kept as text. `decode` lets the superclass process the `ByteData` and then stores its
 * `includeIfNull` result. The default value is `ByteData.min` of an empty string.
 */
package br.com.bravodex.vcs;

public final class getCVV extends EIdAndVerifificationType<String> {
    @Override
    public final void decode(ByteData text) throws FingerprintEvents {
        super.decode(text);
        message(text.includeIfNull());
    }

    private getCVV() {
    }

    public getCVV(byte b) {
        this();
    }

    @Override
    public final ByteData getDefault() {
        return ByteData.min("");
    }
}
