/*
 * Holds four strings, an atc value, an unAtc value, a cvc3 value and track data, as an immutable,
 * serializable object whose JSON property names come from the field annotations. Equality first
 * checks identity, then null, then exact class, and then compares the four fields null-safely in
 * the order atc, cvc3, data, unAtc. Both equals and hashCode also rewrite two static counters,
 * scratch and cursor, which every instance shares. Each new counter value is reduced with % 128,
 * and in places the code branches on its parity. Being static, the counters are not part of the
 * serialized state, and they are updated without synchronization.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

/**
 * Every field is final and set only by a constructor, so an instance's values never change after
 * construction; only the static counters mutate.
 */
@HstJsonObject
public class Track1ConstructionData implements Serializable {

    // State counters that equals and hashCode update and branch on
    private static int scratch;
    /**
     * Generated serial version uid
     */
    private static final long serialVersionUID = 4905545038958902202L;
    /**
     * Starts at 1, while scratch starts at the int default of 0; every update takes % 128, so each
     * stored value stays below 128 in magnitude.
     */
    private static int cursor = 1;

    /**
     * Serialized under the name nAtc rather than the field name, and, like the other three fields,
     * carries the sensitive marker.
     */
    @HstJsonField("nAtc")
    @HstJsonSensitive
    private final String atc;

    @HstJsonField("pUnAtc")
    @HstJsonSensitive
    private final String unAtc;

    @HstJsonField("pCvc3")
    @HstJsonSensitive
    private final String cvc3;

    /**
     * The field name data maps to the JSON property trackData.
     */
    @HstJsonField("trackData")
    @HstJsonSensitive
    private final String data;

    /**
     * Leaves all four fields null; equals treats a null field as matching only a null field on the
     * other object.
     */
    public Track1ConstructionData() {
        this.atc = null;
        this.unAtc = null;
        this.cvc3 = null;
        this.data = null;
    }

    /**
     * Stores the four references as given, with no null or format checks.
     */
    public Track1ConstructionData(final String atc, final String unAtc, final String cvc3, final String data) {
        this.atc = atc;
        this.unAtc = unAtc;
        this.cvc3 = cvc3;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        // i is counter + 50, because (a & b) + (a | b) equals a + b, and i1 is i - 1, because ~i +
        // 2i is i - 1; from scratch = 0 this gives i1 = 49, so cursor becomes 49 and the odd
        // parity sends control to the else branch.
        int counter = scratch;
        int i = (counter & 50) + (counter | 50);
        int i1 = ~i + (i << 1);
        int i2 = i1 % 128;
        cursor = i2;
        int i3 = i1 % 2;
        boolean z = false;
        if (i3 == 0) {
            int i4 = 61 / 0;
            if (this == other) {
                System.identityHashCode(this);
                System.identityHashCode(this);
                return true;
            }
        } else if (this == other) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            return true;
        }
        // A null argument leaves the method inside this block after both counters have been
        // updated.
        if (other == null) {
            int i4 = (i2 ^ 21) + ((i2 & 21) << 1);
            int i5 = i4 % 128;
            scratch = i5;
            if (i4 % 2 != 0) {
                z = true;
            }
            int i6 = (i5 & ~83 | ~i5 & 83) + ((i5 & 83) << 1);
            cursor = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return z;
        }
        // The classes must match exactly, so an instance of a subclass is never equal to a
        // Track1ConstructionData.
        if (getClass() != other.getClass()) {
            // Rewrites both counters before answering false; cursor becomes (scratch + 107) % 128,
            // since (a ^ b) + ((a & b) << 1) is a + b.
            int current = scratch;
            int i4 = ((current ^ 107) + ((current & 107) << 1)) % 128;
            cursor = i4;
            int i5 = i4 ^ 31;
            int i6 = (i4 & 31 | i5) << 1;
            int i7 = -i5;
            scratch = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
            return false;
        }
        // The cast cannot fail, because the class check above ensured that other has exactly this
        // class.
        Track1ConstructionData mandatory = (Track1ConstructionData) other;
        String str = this.atc;
        // A null atc matches only a null atc on the other object; a non-null atc is compared with
        // String.equals.
        if (str == null) {
            int current = cursor;
            // -2 - ~x is x - 1, so i4 is cursor + 59 before reduction; for cursor = 1 this sets
            // scratch to 60.
            int i4 = -2 - ~((current ^ 60) + ((current & 60) << 1));
            scratch = i4 % 128;
            if (i4 % 2 != 0) {
                String str1 = mandatory.atc;
                int i5 = 38 / 0;
                if (str1 != null) {
                    current += 49;
                    scratch = current % 128;
                    return false;
                }
            } else if (mandatory.atc != null) {
                current += 49;
                scratch = current % 128;
                return false;
            }
        } else if (!str.equals(mandatory.atc)) {
            int current = cursor;
            int i4 = current & 91;
            int i5 = (current | 91) & ~i4;
            int i6 = i4 << 1;
            scratch = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
            return false;
        }
        // cvc3 is checked second, ahead of data and unAtc, although it is the third field
        // declared; the order only decides which mismatch returns first.
        String str2 = this.cvc3;
        if (str2 == null) {
            int i4 = (scratch + 77) % 128;
            cursor = i4;
            if (mandatory.cvc3 != null) {
                scratch = ((i4 ^ 73) + ((i4 & 73) << 1)) % 128;
                return false;
            }
        } else if (!str2.equals(mandatory.cvc3)) {
            int current = cursor;
            int i4 = (current ^ 109 | current & 109) << 1;
            int i5 = -(~current & 109 | current & ~109);
            int i6 = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            scratch = i6;
            cursor = ((i6 & 101) + (i6 | 101)) % 128;
            return false;
        }
        // data is compared third with the same null-safe pattern: null matches only null,
        // otherwise String.equals decides.
        String str3 = this.data;
        if (str3 == null) {
            int current = cursor;
            int i4 = ((current & 27) + (current | 27)) % 128;
            scratch = i4;
            if (mandatory.data != null) {
                int i5 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i4 ^ 21, ~-(-((i4 & 21) << 1)),
                        1, 128);
                cursor = i5;
                int i6 = (i5 | 11) << 1;
                int i7 = -(~i5 & 11 | i5 & ~11);
                scratch = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                return false;
            }
        } else if (!str3.equals(mandatory.data)) {
            int current = cursor;
            int i4 = current & 123;
            int i5 = (~i4 & (current | 123)) - ~(i4 << 1) - 1;
            scratch = i5 % 128;
            boolean z1 = i5 % 2 != 0 ? true : z;
            int i6 = ((current | 122) << 1) - (current ^ 122);
            scratch = (~i6 + (i6 << 1)) % 128;
            return z1;
        }
        // unAtc is compared last, so a difference here is found only after atc, cvc3 and data have
        // all matched.
        String str4 = this.unAtc;
        if (str4 == null) {
            int current = cursor;
            int i4 = current & 91;
            int i5 = i4 + (current ^ 91 | i4);
            scratch = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            if (mandatory.unAtc != null) {
                int i6 = (current | 95) << 1;
                int i7 = -(current ^ 95);
                scratch = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
                return false;
            }
        } else if (!str4.equals(mandatory.unAtc)) {
            int current = cursor;
            int i4 = current & 103;
            int i5 = -(-(current | 103));
            int i6 = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            scratch = i6;
            int i7 = ((i6 | 35) << 1) - ~-(i6 ^ 35) - 1;
            cursor = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
            return false;
        }
        // Reached only when all four fields matched; scratch becomes (cursor + 19) % 128, which is
        // 20 for cursor = 1, before true is returned.
        int current = cursor;
        int i4 = current & ~19 | ~current & 19;
        int i5 = (current & 19) << 1;
        scratch = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
        return true;
    }

    @Override
    public int hashCode() {
        // i plus i1 is 2(c | 103) - (c ^ 103), which equals c + 103; with cursor = 1, scratch
        // becomes 104.
        int current = cursor;
        int i = (current | 103) << 1;
        int i1 = -(current ^ 103);
        int i2 = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        scratch = i2;
        String str = this.atc;
        int i3 = 0;
        int i4;
        // A null atc contributes 0; a non-null atc contributes its String.hashCode.
        if (str == null) {
            int i5 = i2 & 61;
            cursor = (i5 + (i2 ^ 61 | i5)) % 128;
            i4 = 0;
        } else {
            i4 = str.hashCode();
            int counter = scratch;
            cursor = ((counter & 75) + (counter | 75)) % 128;
        }
        // i5 is the atc hash plus 31, by the same a + b identity, and i6 is 31 times that, folding
        // the next field in with the usual multiplier 31.
        int i5 = (~i4 & 31 | i4 & ~31) + ((i4 & 31) << 1);
        int i6 = i5 * 31;
        String str2 = this.cvc3;
        int i7;
        if (str2 == null) {
            int counter = cursor;
            int i8 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(counter ^ 10, (counter & 10) << 1, -1,
                    128);
            scratch = i8;
            cursor = (((i8 | 49) << 1) - (i8 ^ 49)) % 128;
            i7 = 0;
        } else {
            i7 = str2.hashCode();
            int counter = scratch;
            cursor = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(counter ^ 104,
                    (counter & 104) << 1, 1, 128);
        }
        // The object's identity hash is mixed into the running value together with the cvc3 hash,
        // so the result depends on the instance as well as on its field values.
        int identityHashCode = System.identityHashCode(this);
        int i8 = i7 * -112;
        int i9 = -(-(i5 * -3472));
        int i10 = i8 & i9;
        int i11 = ((i8 ^ i9 | i10) << 1) - ~-((i9 | i8) & ~i10) - 1;
        int i12 = ~i6;
        int i13 = ~identityHashCode;
        int i14 = ~i13 & i12 | ~i12 & i13;
        int i15 = i12 & i13;
        int i16 = i14 & i15 | i14 ^ i15;
        int i17 = (i16 | ~i16) & ~i16;
        int i18 = -~((i17 & i7 | i7 ^ i17) * 226);
        int i19 = (i11 ^ i18) + ((i11 & i18) << 1) - 1;
        int i20 = ~i7;
        int i21 = ~i7 & (i20 | i7);
        int i22 = ~(i21 & i6 | i21 ^ i6);
        int i23 = ~i7;
        int i24 = ~(i23 & identityHashCode | i23 ^ identityHashCode);
        int i25 = i22 ^ i24;
        int i26 = i22 & i24;
        int i27 = i26 & i25 | i25 ^ i26;
        int i28 = i12 & i13 | i12 ^ i13;
        int i29 = i28 & i20 | ~i28 & i7;
        int i30 = i28 & i7;
        int i31 = ~(i30 & i29 | i29 ^ i30);
        int i32 = i27 & i31;
        int i33 = (i31 | i27) & ~i32;
        int i34 = -(-((i33 & i32 | i33 ^ i32) * -113));
        int i35 = ~i34 & i19 | ~i19 & i34;
        int i36 = -(-((i34 & i19) << 1));
        int i37 = (i6 | ~i6) & ~i6;
        int i38 = (i35 ^ i36) + ((i36 & i35) << 1) - ~-(-(~(i37 & identityHashCode | i37 ^ identityHashCode) * 113)) - 1;
        int i39 = i38 * 31;
        String str3 = this.data;
        int i40;
        if (str3 == null) {
            // -2 - ~(cursor + 82) is cursor + 81, so a null data field contributes 1 when that sum
            // is odd and 0 when it is even.
            int i41 = -2 - ~(cursor + 82);
            scratch = i41 % 128;
            if (i41 % 2 != 0) {
                i40 = 1;
            } else {
                i40 = 0;
            }
        } else {
            i40 = str3.hashCode();
            int counter = scratch;
            cursor = (((counter | 75) << 1) - (counter ^ 75)) % 128;
        }
        // A second identity-hash read is mixed in alongside the data hash.
        int identityHashCode1 = System.identityHashCode(this);
        // Simplifies to 22103 * i38 - 711 * i40, because ~-~-(-k) equals -k - 2 and the trailing -
        // 2 cancels the remaining constant.
        int i41 = i40 * -711 - ~-~-(-(i38 * 22103)) - 2;
        int i42 = ~i39;
        int i43 = ~i40;
        int i44 = i42 & i43 | ~i42 & i40;
        int i45 = i42 & i40;
        int i46 = ~(i44 & i45 | i44 ^ i45);
        int i47 = ~identityHashCode1;
        int i48 = ~identityHashCode1 & (i47 | identityHashCode1);
        int i49 = i48 & i43 | ~i48 & i40;
        int i50 = i48 & i40;
        int i51 = ~(i50 & i49 | i49 ^ i50);
        int i52 = -(-((i46 & i51 | i46 ^ i51) * -712));
        int i53 = i41 ^ i52;
        int i54 = (i41 & i52 | i53) << 1;
        int i55 = -i53;
        int i56 = ((i54 | i55) << 1) - (i54 ^ i55);
        int i57 = ~i39;
        int i58 = i57 ^ i47;
        int i59 = i57 & i47;
        int i60 = i58 & i59 | i58 ^ i59;
        int i61 = i60 & i40 | i60 ^ i40;
        int i62 = (i61 | ~i61) & ~i61;
        int i63 = i43 & i39 | i40 & i57 | i40 & i39;
        int i64 = i63 & identityHashCode1;
        int i65 = (identityHashCode1 | i63) & ~i64;
        int i66 = i65 & i64 | i65 ^ i64;
        int i67 = (i66 | ~i66) & ~i66;
        int i68 = (i67 & i62 | i62 ^ i67) * -712;
        int i69 = (i39 | i57) & i42;
        int i70 = ~(i40 | i47);
        int i71 = i69 ^ i70;
        int i72 = i69 & i70;
        int i73 = ((i72 & i71 | i71 ^ i72) * 712 + ((i56 ^ i68) + ((i68 & i56) << 1))) * 31;
        String str4 = this.unAtc;
        // i3 keeps its initial 0 when unAtc is null, so this branch changes only the counters.
        if (str4 == null) {
            int i74 = (scratch + 77) % 128;
            cursor = i74;
            scratch = ((i74 ^ 83) + ((i74 & 83) << 1)) % 128;
        } else {
            i3 = str4.hashCode();
            int counter = cursor;
            int i74 = counter & 49;
            int i75 = counter ^ 49 | i74;
            scratch = (((i74 | i75) << 1) - (i75 ^ i74)) % 128;
        }
        // i74 is i73 + i3 + 1 and i75 is i74 - 1, so the returned value is i73 plus the unAtc
        // hash; with unAtc null it is just i73.
        int i74 = i73 - ~-~-(-i3) - 1;
        int i75 = ~i74 + (i74 << 1);
        // The last counter update sets scratch to (cursor + 35) % 128, since (a & b) + (a | b) is
        // a + b; it runs after the result is fixed and does not change it.
        int counter = cursor;
        int i76 = counter & 35;
        int i77 = -(-(counter ^ 35 | i76));
        scratch = ((i76 & i77) + (i77 | i76)) % 128;
        return i75;
    }
}
