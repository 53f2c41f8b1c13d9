/*
 * Holds one replenish result for a consumer token: a replenish count, a list of credentials data
 * and a token unique ID, all set once through a constructor and mapped to JSON fields of the same
 * names. Equality checks only the list and then the count, with null matching only null. Both
 * equals and hashCode also rewrite two static counters that every instance shares, each write
 * reduced modulo 128.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;
import java.util.List;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.tokenization.vault.plvault.core.to.v1.CredentialsData;

@HstJsonObject
public class CredentialsRecord implements Serializable {
    /**
     * Shared by all instances and rewritten by equals and hashCode, always as a value taken modulo
     * 128.
     */
    private static int flowIndex;
    private static final long serialVersionUID = -3025687740343668019L;

    /**
     * Starts at 1 and is updated on many paths of equals and hashCode with no locking, so its
     * value at any moment depends on the order of earlier calls across every instance.
     */
    private static int flowCounter = 1;

    /**
     * Replenish count
     */
    @HstJsonField("replenishCount")
    private final Integer replenishCount;
    /**
     * Replenish credentials data object list
     */
    @HstJsonField("credentialsDataList")
    private final List<CredentialsData> credentialsDataList;
    /**
     * Consumer Token Unique ID
     */
    @HstJsonField("tokenUniqueId")
    private final String tokenUniqueId;

    /**
     * Builds a record whose three fields are all null; equals treats any two such records as
     * equal.
     */
    public CredentialsRecord() {
        this(null, null, null);
    }

    /**
     * Stores the arguments as given, with no null checks; the list reference is kept as is, so
     * later changes a caller makes to that list show up in this record.
     */
    public CredentialsRecord(final Integer replenishCount,
                             final List<CredentialsData> credentialsDataList,
                             final String tokenUniqueId) {

        this.replenishCount = replenishCount;
        this.credentialsDataList = credentialsDataList;
        this.tokenUniqueId = tokenUniqueId;
    }

    /**
     * Checks identity first, then null, then exact runtime class, so a subclass instance never
     * equals a plain CredentialsRecord. tokenUniqueId takes no part, so two records that differ
     * only in it are equal.
     */
    @Override
    public boolean equals(final Object o) {
        int counter = flowCounter;
        int i = counter ^ 0x15;
        int i1 = (counter & 0x15 | i) << 1;
        int i2 = -i;
        // (a ^ b) + ((a & b) << 1) equals a + b, so this is counter + 0x15 mod 128; with
        // flowCounter at 1, flowIndex becomes 22.
        int i3 = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        flowIndex = i3;
        if (this == o) {
            // Works out to counter + 0x39; starting from flowCounter 1 this gives 58.
            int i4 = ((counter | 0x39) << 1) - (counter ^ 0x39);
            flowIndex = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (o == null) {
            i3 += 17;
            int i4 = i3 % 128;
            flowCounter = i4;
            int i5 = i4 & ~0x61 | ~i4 & 0x61;
            int i6 = -(-((0x61 & i4) << 1));
            int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
            flowIndex = i7 % 128;
            if (i7 % 2 != 0) {
                int i8 = 83 / 0;
            }
            return false;
        }
        if (getClass() != o.getClass()) {
            int i4 = flowIndex;
            int i5 = i4 & 0x61;
            int i6 = i4 ^ 0x61 | i5;
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            flowCounter = i7 % 128;
            if (i7 % 2 == 0) {
                int i8 = 99 / 0;
            }
            return false;
        }
        final CredentialsRecord that = (CredentialsRecord) o;
        List<CredentialsData> credentialsDataList = this.credentialsDataList;
        // A null list here matches only a null list on the other side; a non-null list defers to
        // List.equals, which compares elements pairwise in order.
        if (credentialsDataList == null) {
            int i4 = flowIndex;
            int i5 = i4 & 0x6b;
            flowCounter = (i5 + (i4 ^ 0x6b | i5)) % 128;
            if (that.credentialsDataList != null) {
                int i6 = i4 & 0x7b;
                int i7 = i4 ^ 0x7b | i6;
                int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
                flowCounter = i8 % 128;
                if (i8 % 2 == 0) {
                    throw null;
                }
                return false;
            }
        } else if (!credentialsDataList.equals(that.credentialsDataList)) {
            int current = flowCounter;
            int i4 = (current & 0x13) + (current | 0x13);
            flowIndex = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 96 / 0;
            }
            return false;
        }
        Integer replenishCount = this.replenishCount;
        // The count follows the same null rule, and two non-null counts compare by Integer.equals,
        // so two separate boxed 3s are equal.
        if (replenishCount == null) {
            int i4 = flowIndex;
            int i5 = i4 & ~0x5b | ~i4 & 0x5b;
            int i6 = (i4 & 0x5b) << 1;
            flowCounter = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
            if (that.replenishCount != null) {
                int i7 = i4 & 0x77;
                int i8 = i4 ^ 0x77 | i7;
                int i9 = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
                flowCounter = i9;
                int i10 = ((i9 | 0x2f) << 1) - (i9 ^ 0x2f);
                flowIndex = i10 % 128;
                if (i10 % 2 != 0) {
                    throw null;
                }
                return false;
            }
        } else if (!replenishCount.equals(that.replenishCount)) {
            int i4 = flowIndex;
            int i5 = i4 + 33;
            flowCounter = i5 % 128;
            int i6 = i4 & 0x1d;
            int i7 = (i4 | 0x1d) & ~i6;
            int i8 = -(-(i6 << 1));
            int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
            flowCounter = i9 % 128;
            if (i9 % 2 == 0) {
                int i10 = 16 / 0;
            }
            return false;
        }
        // Reached only when both the list and the count matched.
        int i4 = flowIndex;
        int i5 = i4 & 0x27;
        flowCounter = (i5 + (i4 ^ 0x27 | i5)) % 128;
        return true;
    }

    /**
     * Seeds the hash from the list's hash (0 when null) as i2 = hash + 31 and i3 = i2 * 31, takes
     * the count's hash (0 when null) as i, then folds these together with
     * System.identityHashCode(this) through multiplications and bitwise steps. Because the
     * identity hash is part of the mix, the result depends on the object itself and not only on
     * its field values.
     */
    @Override
    public int hashCode() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        List<CredentialsData> credentialsDataList = this.credentialsDataList;
        int i = 0;
        int i1;
        if (credentialsDataList == null) {
            int i2 = (flowIndex + 63) % 128;
            flowCounter = i2;
            flowIndex = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(i2 & 2, i2 | 2, -1, 128);
            i1 = 0;
        } else {
            i1 = credentialsDataList.hashCode();
            int counter = flowCounter;
            flowIndex = (((counter | 0xf) << 1) - (counter ^ 0xf)) % 128;
        }
        // Adds 31 through the same carry identity: with a null list i1 is 0, so i2 is 31 and i3 is
        // 961.
        int i2 = (i1 ^ 0x1f) + ((i1 & 0x1f) << 1);
        int i3 = i2 * 31;
        Integer replenishCount = this.replenishCount;
        int i4;
        int i5;
        if (replenishCount == null) {
            int counter = flowCounter;
            int i6 = counter & 0x25;
            int i7 = -(-(counter | 0x25));
            i4 = i6 & i7;
            i5 = i7 | i6;
        } else {
            i = replenishCount.hashCode();
            int counter = flowCounter;
            int i6 = counter ^ 0x21;
            int i7 = (counter & 0x21 | i6) << 1;
            int i8 = -i6;
            i4 = i7 ^ i8;
            i5 = (i7 & i8) << 1;
        }
        // Both branches reduce to a plain sum, so flowIndex becomes (flowCounter + 0x25) mod 128
        // when the count is null and (flowCounter + 0x21) mod 128 otherwise; with flowCounter at 1
        // that is 38 or 34.
        flowIndex = (i4 + i5) % 128;
        // From here on, this identity value is combined with i, i2 and i3 to form the returned
        // hash.
        int identityHash = System.identityHashCode(this);
        int i6 = i * 868;
        int i7 = i2 * 26908;
        int i8 = ((i6 ^ i7 | i6 & i7) << 1) - ~-(i7 & ~i6 | ~i7 & i6) - 1;
        int i9 = ~i;
        int i10 = ~i;
        int i11 = i10 | i;
        int i12 = i9 & i11;
        int i13 = ~identityHash;
        int i14 = ~identityHash;
        int i15 = (i14 | identityHash) & i13;
        int i16 = i12 & i15;
        int i17 = (i12 | i15) & ~i16;
        int i18 = ~(i17 & i16 | i17 ^ i16);
        int i19 = ~i3;
        int i20 = i19 | i3;
        int i21 = ~i3 & i20;
        int i22 = ~i21 & i13 | ~i13 & i21;
        int i23 = i21 & i13;
        int i24 = ~(i22 & i23 | i22 ^ i23);
        int i25 = ~i24 & i18 | ~i18 & i24;
        int i26 = i24 & i18;
        int i27 = (i26 & i25 | i25 ^ i26) * -867;
        int i28 = (~i27 & i8 | ~i8 & i27) - ~-(-((i27 & i8) << 1)) - 1;
        int i29 = ~i3 & i20;
        int i30 = ~(i10 ^ i29 | i10 & i29);
        int i31 = i10 & i14 | ~i10 & identityHash;
        int i32 = i10 & identityHash;
        int i33 = ~(i31 & i32 | i31 ^ i32);
        int i34 = ~i33 & i30 | ~i30 & i33;
        int i35 = i30 & i33;
        int i36 = i35 & i34 | i34 ^ i35;
        int i37 = i19 ^ identityHash;
        int i38 = i19 & identityHash;
        int i39 = ~(i37 & i38 | i37 ^ i38);
        int i40 = ~i39 & i36 | ~i36 & i39;
        int i41 = i36 & i39;
        int i42 = (i41 & i40 | i40 ^ i41) * -1734;
        int i43 = i28 & i42;
        int i44 = i28 | i42;
        int i45 = ((i43 | i44) << 1) - (i44 ^ i43);
        int i46 = ~i19 & i9 | ~i9 & i19 | i9 & i19;
        int i47 = i46 & i15 | i46 ^ i15;
        int i48 = (i47 | ~i47) & ~i47;
        int i49 = i9 & i11;
        int i50 = i3 & i49 | i49 ^ i3;
        int i51 = i50 ^ identityHash;
        int i52 = i50 & identityHash;
        int i53 = ~(i52 & i51 | i51 ^ i52);
        int i54 = i53 & i48 | i48 ^ i53;
        int i55 = i29 & i10 | ~i29 & i;
        int i56 = i29 & i;
        int i57 = i56 & i55 | i55 ^ i56;
        int i58 = i57 & identityHash;
        int i59 = (i57 | identityHash) & ~i58;
        int i60 = ~(i59 & i58 | i59 ^ i58);
        int i61 = i54 & i60;
        int counter = flowCounter;
        int i62 = (counter ^ 0x1d | counter & 0x1d) << 1;
        int i63 = -(~counter & 0x1d | counter & ~0x1d);
        flowIndex = (((i62 | i63) << 1) - (i63 ^ i62)) % 128;
        return i45 - ~(((i60 | i54) & ~i61 | i61) * 867) - 1;
    }
}
