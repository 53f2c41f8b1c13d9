/*
 * Holds an immutable token status entry made of three nullable values: an atc number, a status
 * string and a timestamp string. Each value is tied to a JSON key of the same name, and the class
 * is serializable. equals and hashCode both go through LinearIndicatorProgress, which picks
 * computeEquals or computeHashCode from two int constants. Both computations read and rewrite the
 * static guardState and guardCounter integers as they run, so every instance and every call shares
 * those counters.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import java.io.Serializable;

@HstJsonObject
public final class TokenStatusRecord implements Serializable {
    /**
     * The fixed serialVersionUID keeps Java serialization compatible only while the field layout
     * stays the same.
     */
    private static final long serialVersionUID = -5210326773765924246L;

    /**
     * The annotation values, not the Java field names, set the JSON keys. Renaming a field leaves
     * the wire format unchanged, but editing a key string changes it.
     */
    @HstJsonField(value = "atc")
    private final Integer atc;

    @HstJsonField(value = "status")
    private final String status;

    @HstJsonField(value = "timestamp")
    private final String timestamp;

    /**
     * Stores the three values as given, with no checks. Any of them may be null, and equals and
     * hashCode handle a null field as its own case.
     */
    public TokenStatusRecord(Integer atc, String status, String timestamp) {
        this.atc = atc;
        this.status = status;
        this.timestamp = timestamp;
    }

    /**
     * Leaves every field null, which gives a record with no atc, no status and no timestamp.
     */
    public TokenStatusRecord() {
        this.atc = null;
        this.status = null;
        this.timestamp = null;
    }

    // Counters that the flow-guard arithmetic updates as a side effect
    private static int guardState = 0;
    /**
     * Most updates reduce the new value modulo 128. Java's % keeps the sign of the dividend, so a
     * negative intermediate value leaves a negative counter.
     */
    private static int guardCounter = 1;

    // Selects the equals or the hashCode logic from the selector arguments
    public static Object LinearIndicatorProgress(Object[] serialPersistentFields, int styleId, int parentVersion, int flags) {
        // The mixed bitwise sum works out, bit by bit, to styleId + parentVersion for every input,
        // and flags cancels out. equals passes -1535002088 and 1535002088, which sum to 0, not 1,
        // so computeEquals runs. hashCode passes 673615555 and -673615554, which sum to 1, so
        // computeHashCode runs.
        int i3 = ~styleId;
        int i4 = ~flags;
        int i5 = ~parentVersion;
        int i6 = i3 | i5;
        return (~(styleId | i5 | flags) | (~(parentVersion | i3 | flags) | ~(i6 | i4))) * 867
                + ((~i6 | ~(i3 | flags) | ~(i5 | flags)) * -1734 + ((~(i3 | i4) | ~(i5 | i4)) * -867 + (parentVersion * 868 + styleId * 868)))
                != 1 ? computeEquals(serialPersistentFields) : computeHashCode(serialPersistentFields);
    }

    /**
     * Builds the hash from a seed and the three fields with a multiply-by-31 chain. It then mixes
     * the partial sums with the record's identity hash through a bitwise stage, and the resulting
     * i48 is boxed as an Integer.
     */
    private static Object computeHashCode(Object[] args) {
        TokenStatusRecord record = (TokenStatusRecord) args[0];
        // i1 is guardState + 91, and its parity picks the seed i2: 90 if even, 31 if odd. With
        // guardState 0, i1 is 91, which is odd, so the seed is 31.
        int i = guardState;
        int i1 = i + 91;
        guardCounter = i1 % 128;
        int i2;
        int i3;
        atcHashed: {
            atcPresent: {
                if (i1 % 2 == 0) {
                    Integer atc = record.atc;
                    i2 = 90;
                    if (atc != null) {
                        break atcPresent;
                    }
                } else {
                    Integer atc = record.atc;
                    i2 = 31;
                    if (atc != null) {
                        break atcPresent;
                    }
                }
                // i7 works out to guardState + 0x67. A null atc therefore adds 1 when that sum is
                // even and 0 when it is odd; with guardState 0, i7 is 103, so the atc term is 0.
                int i4 = i & 0x67;
                int i5 = ~i4 & (i | 0x67);
                int i6 = -(-(i4 << 1));
                int i7 = (i5 & i6) + (i6 | i5);
                guardCounter = i7 % 128;
                if (i7 % 2 == 0) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                i += 73;
                guardCounter = i % 128;
                break atcHashed;
            }
            // A present atc contributes its own Integer hashCode.
            i3 = record.atc.hashCode();
            int counter = guardCounter;
            int i4 = counter & 0x27;
            int i5 = counter ^ 0x27 | i4;
            guardState = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        }
        // ((i2 | i3) << 1) - (i3 ^ i2) equals i2 + i3, so this line computes (seed + atc hash) *
        // 31. With seed 31 and atc 5 it gives 36 * 31 = 1116.
        int i4 = (((i2 | i3) << 1) - (i3 ^ i2)) * 31;
        String status = record.status;
        int i5;
        // A null status adds 0 and a present one adds its String hash. i6 then holds the running
        // sum, and i7 = i6 * 31 prepares the timestamp step.
        if (status == null) {
            int i6 = guardState;
            int i7 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i6 | 0x58) << 1, i6 ^ 0x58, 1, 128);
            guardCounter = i7;
            int i8 = i7 ^ 0xd;
            int i9 = (i7 & 0xd) << 1;
            guardState = ((i8 & i9) + (i9 | i8)) % 128;
            i5 = 0;
        } else {
            i5 = status.hashCode();
            int i6 = guardState;
            int i7 = (i6 ^ 0x33 | i6 & 0x33) << 1;
            int i8 = -(~i6 & 0x33 | i6 & ~0x33);
            guardCounter = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
        }
        int i6 = i4 + i5;
        int i7 = i6 * 31;
        String timestamp = record.timestamp;
        int i8;
        // A null timestamp contributes 1 or 0 depending on the parity of a value derived from
        // guardCounter and 0x73. A present timestamp contributes its String hash.
        if (timestamp == null) {
            int counter = guardCounter;
            int i9 = counter ^ 0x73;
            int i10 = (counter & 0x73 | i9) << 1;
            int i11 = -i9;
            int i12 = ((i10 | i11) << 1) - (i10 ^ i11);
            int i13 = i12 % 128;
            guardState = i13;
            if (i12 % 2 != 0) {
                i8 = 1;
            } else {
                i8 = 0;
            }
            int i14 = (i13 ^ 0x37 | i13 & 0x37) << 1;
            int i15 = -(~i13 & 0x37 | i13 & ~0x37);
            guardCounter = ((i14 ^ i15) + ((i15 & i14) << 1)) % 128;
        } else {
            i8 = timestamp.hashCode();
            int counter = guardCounter;
            int i9 = (counter ^ 0x1c) + ((counter & 0x1c) << 1);
            guardState = (~i9 + (i9 << 1)) % 128;
        }
        // From here i6, i7, i8 and the identity hash are combined using the multipliers 273,
        // -8401, -272 and 272 together with bitwise steps. Several of these steps are additions
        // written in bitwise form, such as ((a | b) << 1) - (a ^ b) = a + b.
        int identityHashCode = System.identityHashCode(record);
        int i9 = i8 * 273;
        int i10 = i6 * -8401;
        int i11 = i9 & i10;
        int i12 = i10 ^ i9 | i11;
        int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
        int i14 = ~i8;
        int i15 = ~i8 & (i14 | i8);
        int i16 = ~i7 & (~i7 | i7);
        int i17 = i15 & i16;
        int i18 = (i15 | i16) & ~i17;
        int i19 = i18 & i17 | i18 ^ i17;
        int i20 = ~identityHashCode;
        int i21 = i19 ^ i20;
        int i22 = i19 & i20;
        int i23 = ~(i22 & i21 | i21 ^ i22);
        int i24 = ~(i8 ^ i7 | i8 & i7 | identityHashCode);
        int i25 = i23 & i24;
        int i26 = (i23 | i24) & ~i25;
        int i27 = i13 - ~((i26 & i25 | i26 ^ i25) * -272) - 1;
        int i28 = i14 ^ i7;
        int i29 = i14 & i7;
        int i30 = ~(i28 & i29 | i28 ^ i29);
        int i31 = i14 & identityHashCode | i14 ^ identityHashCode;
        int i32 = (i31 | ~i31) & ~i31;
        int i33 = i30 ^ i32;
        int i34 = i30 & i32;
        int i35 = -(-((i34 & i33 | i33 ^ i34) * -272));
        int i36 = i27 & i35;
        int i37 = -(-(i35 ^ i27 | i36));
        int i38 = (i36 & i37) + (i37 | i36);
        int i39 = i8 & identityHashCode;
        int i40 = (identityHashCode | i8) & ~i39 | i39;
        int i41 = (i40 | ~i40) & ~i40;
        int i42 = i7 ^ i41;
        int i43 = i41 & i7;
        int i44 = (i43 & i42 | i42 ^ i43) * 272;
        int i45 = i38 ^ i44;
        int i46 = (i44 & i38 | i45) << 1;
        int i47 = -i45;
        int i48 = ((i46 | i47) << 1) - (i46 ^ i47);
        int i49 = guardCounter + 22;
        int i50 = ~i49 + (i49 << 1);
        guardState = i50 % 128;
        if (i50 % 2 != 0) {
            int i51 = 53 / 0;
            return i48;
        }
        return i48;
    }

    /**
     * Compares the record in args[0] with args[1] in a fixed order: same reference, then null,
     * then runtime class, then atc, status and timestamp. It returns at the first decisive check
     * and gives back a boxed Boolean.
     */
    private static Object computeEquals(Object[] args) {
        boolean falseFlag = false;
        Boolean falseResult = false;
        TokenStatusRecord record = (TokenStatusRecord) args[0];
        boolean timestampResult = true;
        Object other = args[1];
        int i = guardState;
        int i1 = ((i & 0x67) + (i | 0x67)) % 128;
        guardCounter = i1;
        // If both references are the same object, the result is true before any field is read.
        if (record == other) {
            int i2 = i1 | 0x7d;
            int i3 = i2 << 1;
            int i4 = -(i2 & ~(i1 & 0x7d));
            guardState = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            guardState = (((i1 ^ 0x4d | i1 & 0x4d) << 1) - (i1 & ~0x4d | ~i1 & 0x4d)) % 128;
            return true;
        }
        // A null argument returns false without reading either record's fields.
        if (other == null) {
            int i2 = i1 & 0x43;
            int i3 = (((i1 ^ 0x43 | i2) << 1) - (~i2 & (i1 | 0x43))) % 128;
            guardState = i3;
            guardCounter = (((i3 | 0x59) << 1) - (i3 ^ 0x59)) % 128;
            return falseResult;
        }
        if (record.getClass() != other.getClass()) {
            int i2 = guardState;
            int i3 = (i2 ^ 0x11) + ((i2 & 0x11) << 1);
            guardCounter = i3 % 128;
            return i3 % 2 == 0 ? true : falseFlag;
        }
        // This cast is reached only when both objects have the same runtime class. Because the
        // class is final, other is then a TokenStatusRecord.
        TokenStatusRecord that = (TokenStatusRecord) other;
        Integer atc = record.atc;
        // A null atc matches only a null atc on the other record. A non-null atc is compared with
        // Integer.equals.
        if (atc == null) {
            int i2 = guardState;
            int i3 = i2 & 0xb;
            int i4 = i2 ^ 0xb | i3;
            int i5 = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            guardCounter = i5;
            if (that.atc != null) {
                int i6 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(i5 & 0x64, i5 | 0x64, 1, 128);
                guardState = i6;
                int i7 = (i6 ^ 0x54) + ((i6 & 0x54) << 1);
                int i8 = ~i7 + (i7 << 1);
                guardCounter = i8 % 128;
                if (i8 % 2 == 0) {
                    int i9 = 79 / 0;
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
        } else if (!atc.equals(that.atc)) {
            int i2 = guardState;
            int i3 = (i2 & 0x2a) + (i2 | 0x2a) - 1;
            guardCounter = i3 % 128;
            boolean atcResult = i3 % 2 == 0 ? true : falseFlag;
            int i4 = i2 & 0x4d;
            int i5 = (i2 | 0x4d) & ~i4;
            int i6 = i4 << 1;
            guardCounter = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
            return atcResult;
        }
        String status = record.status;
        // Status follows the same rule: null against non-null returns false, and two different
        // strings return false.
        if (status == null) {
            int i2 = guardState;
            int i3 = ((i2 ^ 0x7b) + ((i2 & 0x7b) << 1)) % 128;
            guardCounter = i3;
            if (that.status != null) {
                int i4 = i3 ^ 0x27;
                int i5 = (((i3 & 0x27 | i4) << 1) - i4) % 128;
                guardState = i5;
                guardCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i5 & 0x11, ~-(-(i5 | 0x11)),
                        1, 128);
                return Boolean.FALSE;
            }
        } else if (!status.equals(that.status)) {
            int i2 = guardState;
            guardCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(i2 & 0x78, i2 | 0x78, 1, 128);
            return falseResult;
        }
        // Timestamp is checked last, and a non-null timestamp that differs from the other one
        // returns false.
        String timestamp = record.timestamp;
        if (timestamp == null) {
            int i2 = (guardCounter + 67) % 128;
            guardState = i2;
            if (that.timestamp != null) {
                int i3 = i2 & 0x19;
                int i4 = i3 + (i2 ^ 0x19 | i3);
                int i5 = i4 % 128;
                guardCounter = i5;
                if (i4 % 2 != 0) {
                    timestampResult = false;
                }
                int i6 = (i5 & 0x6d) + (i5 | 0x6d);
                guardState = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = 40 / 0;
                    return timestampResult;
                }
                return timestampResult;
            }
        } else if (!timestamp.equals(that.timestamp)) {
            int counter = guardCounter;
            int i2 = counter & 0x5b;
            int i3 = (counter ^ 0x5b | i2) << 1;
            int i4 = -((counter | 0x5b) & ~i2);
            guardState = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            return falseResult;
        }
        // Reaching this point means atc, status and timestamp all matched, so the result is true
        // after one final counter update.
        int i2 = guardState;
        int i3 = i2 & 5;
        guardCounter = (((i2 ^ 5 | i3) << 1) - ((i2 | 5) & ~i3)) % 128;
        return Boolean.TRUE;
    }

    @Override
    public final boolean equals(Object obj) {
        // flags receives the identity hash, but the dispatch depends only on the first two int
        // arguments, and the Boolean from computeEquals is unboxed here.
        return (boolean) LinearIndicatorProgress(new Object[]{this, obj}, -1535002088, 1535002088, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // Unboxes the Integer that computeHashCode returns.
        return ((Integer) LinearIndicatorProgress(new Object[]{this}, 673615555, -673615554, System.identityHashCode(this))).intValue();
    }
}
