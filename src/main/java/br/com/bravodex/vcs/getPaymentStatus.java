/*
 * Holds a JSON-mapped set of display colours, contact details, a terms ID, two descriptions and a
 * card-data list, each readable only through a public getter. Every getter wraps the instance in a
 * one-element array and passes it to a static dispatcher, along with two fixed keys and its
 * identity hash code. The dispatcher computes a case number and sends the array to a private
 * helper or an inline branch, which reads one field. Each read also rewrites two static int
 * counters shared by all instances, so getter calls on any object change state that every other
 * object sees. All instance fields are final, and cardData is annotated as sensitive.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import java.io.Serializable;
import java.util.List;

@HstJsonObject
public class getPaymentStatus implements Serializable {
    /**
     * Counter shared by all instances. It starts at zero and is overwritten, reduced modulo 128,
     * by the accessor paths, which also read it to seed the other counter.
     */
    private static int HstJsonField;
    /**
     * Second shared counter, starting at 1. The helpers read one counter and write the other, so
     * the values depend on the order of getter calls across all objects.
     */
    private static int message = 1;
    /**
     * Java serialization compares this value when reading a stream, so changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8623899107779382571L;

    /**
     * Each field's annotation value repeats its own Java name as the JSON key, so renaming a field
     * does not by itself change the key.
     */
    @HstJsonField("backgroundColor") private final String backgroundColor;
    @HstJsonField("foregroundColor") private final String foregroundColor;
    @HstJsonField("labelColor") private final String labelColor;
    @HstJsonField("contactWebsite") private final String contactWebsite;
    @HstJsonField("contactEmail") private final String contactEmail;
    @HstJsonField("contactNumber") private final String contactNumber;
    @HstJsonField("contactName") private final String contactName;
    @HstJsonField("termsAndConditionsID") private final String termsAndConditionsID;
    @HstJsonField("shortDescription") private final String shortDescription;
    @HstJsonField("longDescription") private final String longDescription;

    /**
     * Only the reference is final: the constructor stores the list it is given, not a copy, so
     * changes made through the caller's reference show up here.
     */
    @HstJsonField("cardData") @HstJsonSensitive private final List<removeCard> cardData;

    /**
     * Stores every argument unchanged and accepts null for any of them.
     */
    public getPaymentStatus(String backgroundColor, String foregroundColor, String labelColor, String contactWebsite, String contactEmail, String contactNumber, String contactName, String termsAndConditionsID, String shortDescription, String longDescription, List<removeCard> cardData) {
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.labelColor = labelColor;
        this.contactWebsite = contactWebsite;
        this.contactEmail = contactEmail;
        this.contactNumber = contactNumber;
        this.contactName = contactName;
        this.termsAndConditionsID = termsAndConditionsID;
        this.shortDescription = shortDescription;
        this.longDescription = longDescription;
        this.cardData = cardData;
    }

    /**
     * Yields an instance whose eleven fields are all null.
     */
    public getPaymentStatus() {
        this.backgroundColor = null;
        this.foregroundColor = null;
        this.labelColor = null;
        this.contactWebsite = null;
        this.contactEmail = null;
        this.contactNumber = null;
        this.contactName = null;
        this.termsAndConditionsID = null;
        this.shortDescription = null;
        this.longDescription = null;
        this.cardData = null;
    }

    // Selects the field accessor from the three key arguments.
    public static Object HstJsonField(Object[] args, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~(i2 | i1);
        Object result;
        // The case number comes only from bitwise and int arithmetic on the keys, so overflow
        // wraps silently instead of failing.
        switch ((~(~i | i3) | i4) * 196 + ((i1 | i) * 392 + ((~(i3 | i) | i4) * -196 + (i1 * -195 + i * -391)))) {
            // Cases 1 to 10 each read one String field: 1 shortDescription, 2 contactWebsite, 3
            // contactNumber, 4 contactName, 5 contactEmail, 6 longDescription, 7 foregroundColor,
            // 8 backgroundColor, 9 termsAndConditionsID, 10 labelColor.
            case 1:
                result = value(args);
                break;
            case 2:
                result = includeIfNull(args);
                break;
            case 3:
                {
                    // The cast requires args[0] to be a getPaymentStatus; any other object there
                    // raises ClassCastException before a counter changes.
                    getPaymentStatus status = (getPaymentStatus) args[0];
                    int i5 = HstJsonField;
                    int i6 = i5 & 0x17;
                    // Derives the new message counter from HstJsonField, then HstJsonField from
                    // that result, so both counters move on this read.
                    int i7 = (i6 + (i5 ^ 0x17 | i6)) % 128;
                    getPaymentStatus.message = i7;
                    result = status.contactNumber;
                    HstJsonField = ((i7 & 0x53) + (i7 | 0x53)) % 128;
                    break;
                }
            case 4:
                result = min(args);
                break;
            case 5:
                result = message(args);
                break;
            case 6:
                result = payload(args);
                break;
            case 7:
                {
                    // Inline like case 3, it reads foregroundColor and writes HstJsonField before
                    // and after the read, both times from the message value captured on entry.
                    getPaymentStatus status = (getPaymentStatus) args[0];
                    int message = getPaymentStatus.message;
                    HstJsonField = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(message ^ 0x36,
                            (message & 0x36) << 1, -1, 128);
                    result = status.foregroundColor;
                    int i5 = (message ^ 0x1b | message & 0x1b) << 1;
                    int i6 = -(~message & 0x1b | message & ~0x1b);
                    HstJsonField = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                    break;
                }
            case 8:
                result = mandatory(args);
                break;
            case 9:
                result = groups(args);
                break;
            case 10:
                result = max(args);
                break;
            default:
                // Any case number outside 1 to 10 lands here; this is the only path that returns
                // cardData rather than a String.
                result = HstJsonField(args);
                break;
        }
        return result;
    }

    /**
     * Reads termsAndConditionsID and writes HstJsonField twice, each time from the message counter
     * read on entry.
     */
    private static Object groups(Object[] args) {
        getPaymentStatus status = (getPaymentStatus) args[0];
        int message = getPaymentStatus.message;
        int i = message & ~0x15 | ~message & 0x15;
        int i1 = -(-((message & 0x15) << 1));
        int i2 = (i ^ i1) + ((i & i1) << 1);
        HstJsonField = i2 % 128;
        int i3 = i2 % 2;
        String termsAndConditionsID = status.termsAndConditionsID;
        if (i3 != 0) {
            throw null;
        }
        int i4 = message & 0x35;
        HstJsonField = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((message | 0x35) & ~i4, ~(i4 << 1), 1,
                128);
        return termsAndConditionsID;
    }

    /**
     * Reads contactWebsite; unlike groups, this helper reads HstJsonField and writes message.
     */
    private static Object includeIfNull(Object[] args) {
        getPaymentStatus status = (getPaymentStatus) args[0];
        int i = HstJsonField;
        int i1 = ((i ^ 1 | i & 1) << 1) - ~-(~i & 1 | i & ~1) - 1;
        message = i1 % 128;
        int i2 = i1 % 2;
        String contactWebsite = status.contactWebsite;
        if (i2 == 0) {
            int i3 = 30 / 0;
        }
        return contactWebsite;
    }

    /**
     * Reads backgroundColor, setting HstJsonField first from a value mixed with message and then
     * from message plus 35. For example, message 1 leaves HstJsonField at 36.
     */
    private static Object mandatory(Object[] args) {
        getPaymentStatus status = (getPaymentStatus) args[0];
        int message = getPaymentStatus.message;
        int i = (message & 0x66) + (message | 0x66);
        int i1 = ~i + (i << 1);
        HstJsonField = i1 % 128;
        int i2 = i1 % 2;
        String backgroundColor = status.backgroundColor;
        if (i2 != 0) {
            throw null;
        }
        message += 35;
        HstJsonField = message % 128;
        if (message % 2 != 0) {
            int i3 = 99 / 0;
        }
        return backgroundColor;
    }

    /**
     * Reads labelColor after setting HstJsonField from the message counter; message itself is left
     * unchanged.
     */
    private static Object max(Object[] args) {
        getPaymentStatus status = (getPaymentStatus) args[0];
        int message = getPaymentStatus.message;
        int i = message & 0x1b;
        int i1 = i - ~-(-(message ^ 0x1b | i)) - 1;
        HstJsonField = i1 % 128;
        int i2 = i1 % 2;
        String labelColor = status.labelColor;
        if (i2 != 0) {
            throw null;
        }
        return labelColor;
    }

    /**
     * Reads contactEmail. Both writes to message use the same HstJsonField snapshot, so only the
     * second survives; it equals HstJsonField plus 41 (0x2a minus 1, added bitwise), so 0 gives
     * 41.
     */
    private static Object message(Object[] args) {
        getPaymentStatus status = (getPaymentStatus) args[0];
        int i = HstJsonField;
        message = ((i ^ 0x1b) + ((i & 0x1b) << 1)) % 128;
        String contactEmail = status.contactEmail;
        int i1 = (i ^ 0x2a) + ((i & 0x2a) << 1) - 1;
        message = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return contactEmail;
    }

    /**
     * Reads contactName; HstJsonField becomes message plus 119, modulo 128, so message 1 gives
     * 120.
     */
    private static Object min(Object[] args) {
        getPaymentStatus status = (getPaymentStatus) args[0];
        int i = message + 119;
        HstJsonField = i % 128;
        int i1 = i % 2;
        String contactName = status.contactName;
        if (i1 != 0) {
            throw null;
        }
        return contactName;
    }

    /**
     * Reads longDescription. HstJsonField becomes message plus 0x1d modulo 128, then message
     * becomes that plus 0x69 modulo 128. Message 1 gives HstJsonField 30, then message 135 % 128 =
     * 7.
     */
    private static Object payload(Object[] args) {
        getPaymentStatus status = (getPaymentStatus) args[0];
        int message = getPaymentStatus.message;
        int i = message & 0x1d;
        int i1 = -(-(message | 0x1d));
        int i2 = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        HstJsonField = i2;
        String longDescription = status.longDescription;
        int i3 = (i2 ^ 0x69) + ((i2 & 0x69) << 1);
        getPaymentStatus.message = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return longDescription;
    }

    /**
     * Reads shortDescription; message becomes HstJsonField plus 0x6b modulo 128, so HstJsonField 0
     * gives 107.
     */
    private static Object value(Object[] args) {
        getPaymentStatus status = (getPaymentStatus) args[0];
        int i = HstJsonField;
        int i1 = i & ~0x6b | ~i & 0x6b;
        int i2 = -(-((i & 0x6b) << 1));
        int i3 = (i1 & i2) + (i2 | i1);
        message = i3 % 128;
        int i4 = i3 % 2;
        String shortDescription = status.shortDescription;
        if (i4 == 0) {
            throw null;
        }
        return shortDescription;
    }

    /**
     * The fixed key pair is the only argument that differs between getters on the same instance,
     * so swapping pairs between getters swaps the fields they return.
     */
    public final String groups() {
        // The String cast relies on the chosen branch returning a String field; a pair that
        // reached the list branch would throw ClassCastException here when cardData is non-null.
        return (String) HstJsonField(new Object[]{this}, 1856844498, -1856844497, System.identityHashCode(this));
    }

    public final String includeIfNull() {
        return (String) HstJsonField(new Object[]{this}, -1377821728, 1377821738, System.identityHashCode(this));
    }

    public final String mandatory() {
        return (String) HstJsonField(new Object[]{this}, 1086397177, -1086397168, System.identityHashCode(this));
    }

    public final String max() {
        return (String) HstJsonField(new Object[]{this}, -609019699, 609019705, System.identityHashCode(this));
    }

    public final String message() {
        return (String) HstJsonField(new Object[]{this}, -1605508434, 1605508442, System.identityHashCode(this));
    }

    public final String min() {
        return (String) HstJsonField(new Object[]{this}, -1498359186, 1498359193, System.identityHashCode(this));
    }

    public final String payload() {
        return (String) HstJsonField(new Object[]{this}, -33232230, 33232233, System.identityHashCode(this));
    }

    public final String value() {
        return (String) HstJsonField(new Object[]{this}, -858490122, 858490124, System.identityHashCode(this));
    }

    /**
     * Reads cardData, rewriting message from HstJsonField and then HstJsonField from the new
     * message.
     */
    private static Object HstJsonField(Object[] args) {
        getPaymentStatus status = (getPaymentStatus) args[0];
        int i = HstJsonField;
        int i1 = i & 0x1d;
        int i2 = i1 - ~(i ^ 0x1d | i1) - 1;
        int i3 = i2 % 128;
        message = i3;
        int i4 = i2 % 2;
        List<removeCard> cardData = status.cardData;
        if (i4 == 0) {
            throw null;
        }
        int i5 = (i3 & ~0x61 | ~i3 & 0x61) - ~-(-((i3 & 0x61) << 1)) - 1;
        HstJsonField = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 92 / 0;
        }
        return cardData;
    }

    public final String HstJsonField() {
        return (String) HstJsonField(new Object[]{this}, 170825755, -170825750, System.identityHashCode(this));
    }

    public final String HstJsonObject() {
        return (String) HstJsonField(new Object[]{this}, -1674378070, 1674378074, System.identityHashCode(this));
    }

    /**
     * The only getter typed as a List; the raw cast hands back the stored list itself.
     */
    public final List<removeCard> HstJsonSensitive() {
        return (List) HstJsonField(new Object[]{this}, 1122800899, -1122800899, System.identityHashCode(this));
    }
}
