/*
 * Holds a tag value as raw `ByteData`. `decode` lets the superclass process the value and then
 * stores it through `message`. `factory` creates instances through the byte constructor, whose
 * argument is ignored.
 */
package br.com.bravodex.vcs;

import java.util.Arrays;

public class getBody extends EIdAndVerifificationType<ByteData> {
    @Override
    public final void decode(ByteData streamingTagValue) throws FingerprintEvents {
        super.decode(streamingTagValue);
        message(streamingTagValue);
    }

    private getBody() {
    }

    public getBody(byte b) {
        this();
    }

    public final boolean hasData() {
        // Compares against exactly eight zero bytes, so a value of any other length counts as data
        // even if it is all zeros.
        return !Arrays.equals(this.data.HstJsonField(), new byte[8]);
    }

    public static matchType<ByteData> factory() {
        return new matchType<ByteData>() {
            @Override
            public final EIdAndVerifificationType<ByteData> create() {
                return new getBody((byte) 0);
            }
        };
    }

    public final boolean isZeroFilled() {
        ByteData current = this.data;
        // A missing or zero-length value counts as zero-filled, so the array comparison below only
        // runs on real content.
        if (current == null || current.message() == 0) {
            return true;
        }
        return Arrays.equals(this.data.HstJsonField(), new byte[this.data.message()]);
    }

    public final boolean hasFlag() {
        // Tests bit 0x04 of the first byte; for example, a first byte of 0x06 gives true.
        return (this.data.includeIfNull(0) & 4) == 4;
    }

    @Override
    public final ByteData getDefault() {
        return ByteData.min("");
    }
}
