/*
 * Interprets the value of the data element tagged "9F34", classifying its first byte's low six
 * bits into numeric codes and testing its third byte. A static factory creates instances, and the
 * predicates read the value bytes through tag.
 */
package br.com.bravodex.vcs;

public class createFromParcel extends EIdAndVerifificationType<ByteData> {
    public createFromParcel(byte b) {
        this();
    }

    @Override
    public final void HstJsonField(ByteData cardContext) throws FingerprintEvents {
        // The superclass handles the data before it is passed on to message.
        super.HstJsonField(cardContext);
        message(cardContext);
    }

    private createFromParcel() {
    }

    public final boolean HstJsonField() {
        // True only when the third value byte is zero.
        return tag.HstJsonField()[2] == 0;
    }

    public static matchType<ByteData> includeIfNull() {
        return new matchType<ByteData>() {

            @Override
            public final EIdAndVerifificationType<ByteData> HstJsonField() {
                // The byte argument is ignored; that constructor just delegates to the private
                // no-argument one.
                return new createFromParcel((byte) 0);
            }
        };
    }

    // Maps the low six bits of the first value byte to one of the message codes.
    public final int max() {
        // For example, 0x5E & 63 is 30, giving message.min (4), and 0x44 & 63 is 4, giving
        // message.message (2).
        switch (tag.HstJsonField()[0] & 63) {
            case 0:
                return message.HstJsonField;
            case 1:
            case 4:
                return message.message;
            case 2:
                return message.value;
            case 30:
                return message.min;
            case 31:
                return message.includeIfNull;
            case 63:
                return message.mandatory;
            default:
                return message.groups;
        }
    }

    public final boolean message() {
        // For example, bytes 0x1F, any, 0x02 give true, since 0x1F & 63 is 31.
        return ((tag.HstJsonField()[0] & 63) == 31 || (tag.HstJsonField()[0] & 63) == 63) && (tag.HstJsonField()[2] == 2 || tag.HstJsonField()[2] == 0);
    }

    public final boolean min() {
        // Needs code 1 or 4 in the first byte and exactly 2 in the third.
        return ((tag.HstJsonField()[0] & 63) == 1 || (tag.HstJsonField()[0] & 63) == 4) && tag.HstJsonField()[2] == 2;
    }

    @Override
    public final ByteData value() {
        return ByteData.min("9F34");
    }

    /**
     * Result codes for max, with 7 as the fallback for unlisted bit patterns.
     */
    public static final class message {
        public static final int HstJsonField = 1;
        public static final int groups = 7;
        public static final int includeIfNull = 5;
        public static final int mandatory = 6;
        public static final int message = 2;
        public static final int min = 4;
        public static final int value = 3;
    }
}
