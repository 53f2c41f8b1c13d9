/*
 * Groups three immutable references, commonData, contactlessPaymentData and dsrpData, under the
 * JSON keys named in the annotations. Equality and hashing delegate to each referenced object's
 * own equals and hashCode. Both methods also rewrite the static counter and lastValue, which every
 * instance shares, so those values depend on the order of calls across all objects.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class PaymentData implements Serializable {

    /**
     * Static and shared by all instances, and not written by Java serialization. Each equals and
     * hashCode call derives a new value for it.
     */
    private static int counter = 1;

	/**
	 * Fixed value, so Java serialization accepts a stream only from a class whose serialVersionUID
	 * is the same.
	 */
	private static final long serialVersionUID = 3674921808991149110L;
    /**
     * Shared like counter and starts at 0, the default for a static int. Each equals and hashCode
     * call overwrites it.
     */
    private static int lastValue;
    @HstJsonField("commonData")
    private final DigitizedCardData commonData;

    @HstJsonField("contactlessPaymentData")
    private final ChipPaymentData contactlessPaymentData;

    @HstJsonField("dsrpData")
    private final TokenCardData dsrpData;

    /**
     * Leaves all three references null. hashCode then uses 0 for each of them.
     */
    public PaymentData() {
        this.commonData = null;
        this.contactlessPaymentData = null;
        this.dsrpData = null;
    }

    /**
     * Keeps the given references without copying them here, so later changes inside those objects
     * show through this one.
     */
    public PaymentData(final DigitizedCardData commonData, final ChipPaymentData contactlessPaymentData,
                       final TokenCardData dsrpData) {
        this.commonData = commonData;
        this.contactlessPaymentData = contactlessPaymentData;
        this.dsrpData = dsrpData;
    }

    /**
     * Checks identity, null and exact runtime class, then commonData, contactlessPaymentData and
     * dsrpData in that order through their own equals. The first mismatch ends the comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        // Field comparison interleaved with updates of the static counters.
        int counter1 = counter;
        int i = counter1 & ~0x45 | ~counter1 & 0x45;
        boolean trueValue = true;
        int i1 = -(-((counter1 & 0x45) << 1));
        // i is counter ^ 0x45 and i1 is twice counter & 0x45, so ((i | i1) << 1) - (i ^ i1), which
        // is i + i1, gives counter + 0x45. With counter 1, lastValue becomes 70.
        int i2 = (((i | i1) << 1) - (i ^ i1)) % 128;
        lastValue = i2;
        if (this == obj) {
            int i3 = i2 & 0x55;
            int i4 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i2 ^ 0x55 | i3) << 1,
                    ~-(~i3 & (i2 | 0x55)), 1, 128);
            counter = i4;
            int i5 = i4 & ~0x39 | ~i4 & 0x39;
            int i6 = -(-((i4 & 0x39) << 1));
            lastValue = ((i5 & i6) + (i6 | i5)) % 128;
            return true;
        }
        boolean flag = false;
        if (obj == null) {
            // i3 is counter + 24, and i4 is i3 - 1 because ~i3 is -i3 - 1. With counter 1, i4 is
            // 24, which is even, so result is false.
            int i3 = (counter1 & 0x18) + (counter1 | 0x18);
            int i4 = ~i3 + (i3 << 1);
            int i5 = i4 % 128;
            lastValue = i5;
            boolean result = !(i4 % 2 == 0 ? true : flag);
            int i6 = -2 - ~((i5 ^ 0x5c) + ((i5 & 0x5c) << 1));
            counter = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return result;
        }
        // Any other runtime class, subclasses included, returns false here.
        if (getClass() != obj.getClass()) {
            int counter2 = counter;
            int i3 = counter2 & ~0x61 | ~counter2 & 0x61;
            int i4 = -(-((counter2 & 0x61) << 1));
            int i5 = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            lastValue = i5;
            counter = (((i5 | 0x57) << 1) - (i5 ^ 0x57)) % 128;
            return false;
        }
        PaymentData paymentData = (PaymentData) obj;
        DigitizedCardData commonData2 = this.commonData;
        if (commonData2 == null) {
            int lastValue1 = lastValue;
            int i3 = lastValue1 ^ 0x2f;
            int i4 = (lastValue1 & 0x2f | i3) << 1;
            int i5 = -i3;
            counter = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            if (paymentData.commonData != null) {
                int i6 = (lastValue1 ^ 0x43) + ((lastValue1 & 0x43) << 1);
                counter = i6 % 128;
                return i6 % 2 != 0 ? false : trueValue;
            }
        } else if (!commonData2.equals(paymentData.commonData)) {
            int lastValue1 = lastValue;
            int i3 = lastValue1 & 0x7b;
            int i4 = i3 - ~-(-(lastValue1 ^ 0x7b | i3)) - 1;
            int i5 = i4 % 128;
            counter = i5;
            boolean result = i4 % 2 == 0 ? true : flag;
            lastValue = (((i5 | 0x73) << 1) - (i5 ^ 0x73)) % 128;
            return result;
        }
        ChipPaymentData contactlessPaymentData2 = this.contactlessPaymentData;
        if (contactlessPaymentData2 == null) {
            int lastValue1 = lastValue;
            int i3 = lastValue1 & ~0x27 | ~lastValue1 & 0x27;
            int i4 = (lastValue1 & 0x27) << 1;
            counter = ((i3 & i4) + (i3 | i4)) % 128;
            if (paymentData.contactlessPaymentData != null) {
                int i5 = lastValue1 & 0x45;
                counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i5, ~(lastValue1 ^ 0x45 | i5), 1, 128);
                return false;
            }
        } else if (!contactlessPaymentData2.equals(paymentData.contactlessPaymentData)) {
            int lastValue1 = lastValue;
            int i3 = lastValue1 & 0x2b;
            int i4 = -(-(lastValue1 ^ 0x2b | i3));
            counter = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
            counter = (((lastValue1 | 0x51) << 1) - (lastValue1 ^ 0x51)) % 128;
            return false;
        }
        TokenCardData dsrpData2 = this.dsrpData;
        // A non-null dsrpData on the other object ends the comparison in this branch, and a null
        // one falls through.
        if (dsrpData2 == null) {
            int lastValue1 = lastValue;
            int i3 = lastValue1 & 0x4f;
            int i4 = lastValue1 | 0x4f;
            int i5 = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            counter = i5;
            if (paymentData.dsrpData != null) {
                int i6 = i5 & 0x57;
                int i7 = -(-(i5 ^ 0x57 | i6));
                int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
                lastValue = i8 % 128;
                if (i8 % 2 != 0) {
                    throw null;
                }
                return false;
            }
        } else if (!dsrpData2.equals(paymentData.dsrpData)) {
            int lastValue1 = lastValue;
            int i3 = lastValue1 & 0x3b;
            int i4 = -(-(lastValue1 ^ 0x3b | i3));
            counter = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            return false;
        }
        int lastValue1 = lastValue;
        int i3 = lastValue1 & 0x53;
        int i4 = lastValue1 | 0x53;
        int i5 = (i3 & i4) + (i4 | i3);
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return true;
    }

	/**
	 * Combines the hashes of the three fields, 0 for a null one, with
	 * System.identityHashCode(this). The counters are rewritten along the way, but none of them
	 * enters the returned value.
	 */
	@Override
	public int hashCode() {
		// Field hashes combined through mixed boolean/arithmetic expressions.
		int lastValue1 = lastValue;
		int i = lastValue1 & 0x4b;
		int i1 = ~i & (lastValue1 | 0x4b);
		int i2 = -(-(i << 1));
		counter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
		DigitizedCardData commonData2 = this.commonData;
		int i3;
		if (commonData2 == null) {
			int i4 = lastValue1 & 0x75;
			int i5 = -(-(lastValue1 ^ 0x75 | i4));
			counter = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
			i3 = 0;
		} else {
			i3 = commonData2.hashCode();
			int lastValue2 = lastValue;
			int i4 = lastValue2 & 0xd;
			int i5 = (lastValue2 ^ 0xd | i4) << 1;
			int i6 = -((lastValue2 | 0xd) & ~i4);
			counter = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
		}
		// i5 is the hash xor 0x1f and i6 is twice their common bits, so their sum is commonData's
		// hash plus 31. For a null commonData, i7 is 31 * 31 = 961.
		int i4 = 0x1f & i3;
		int i5 = (i3 | 0x1f) & ~i4;
		int i6 = -(-(i4 << 1));
		int i7 = ((i5 ^ i6) + ((i5 & i6) << 1)) * 31;
		ChipPaymentData contactlessPaymentData2 = this.contactlessPaymentData;
		int i8;
		if (contactlessPaymentData2 == null) {
			int counter1 = counter;
			int i9 = counter1 | 0x11;
			int i10 = i9 << 1;
			int i11 = -(~(counter1 & 0x11) & i9);
			// Sets lastValue inside the expression, then sets counter to that value plus 11, both
			// kept as remainders by 128.
			counter = ((lastValue = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128) + 11) % 128;
			i8 = 0;
		} else {
			i8 = contactlessPaymentData2.hashCode();
			int counter1 = counter;
			int i9 = counter1 & 0x2d;
			int i10 = (counter1 ^ 0x2d | i9) << 1;
			int i11 = -((counter1 | 0x2d) & ~i9);
			lastValue = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
		}
		// Adds i8 to i7, so i9 is 31 * (h1 + 31) + h2, where h1 is commonData's hash and h2 is
		// contactlessPaymentData's hash.
		int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
		int i10 = i9 * 31;
		TokenCardData dsrpData2 = this.dsrpData;
		int i11;
		if (dsrpData2 == null) {
			int counter1 = counter;
			int i12 = counter1 + 64;
			lastValue = (~i12 + (i12 << 1)) % 128;
			// Replaces the lastValue written just before. What remains is (counter & 0x3f) +
			// (counter | 0x3f), which is counter + 63.
			lastValue = ((counter1 & 0x3f) + (counter1 | 0x3f)) % 128;
			i11 = 0;
		} else {
			i11 = dsrpData2.hashCode();
			counter = (lastValue + 79) % 128;
		}
		int identityHashCode = System.identityHashCode(this);
		// i12 works out to 866 * i11 - 26784 * i9, since ~-(-x) is -x - 1. Later steps add terms
		// of i10, i11 and the identity hash, scaled by -865 and 865, to give the returned i36.
		int i12 = i11 * 866 - ~-(-(i9 * -26784)) - 1;
		int i13 = ~i10;
		int i14 = (i10 | i13) & ~i10;
		int i15 = ~i11;
		int i16 = ~identityHashCode;
		int i17 = ~(i15 & i16 | i15 ^ i16);
		int i18 = i14 ^ i17;
		int i19 = i14 & i17;
		int i20 = -(-((i19 & i18 | i18 ^ i19) * -865));
		int i21 = i12 ^ i20;
		int i22 = ((i20 & i12 | i21) << 1) - ~-i21 - 1;
		int i23 = i11 ^ identityHashCode | i11 & identityHashCode;
		int i24 = ((i23 | ~i23) & ~i23) * 865;
		int i25 = i22 & i24;
		int i26 = (i22 | i24) & ~i25;
		int i27 = i25 << 1;
		int i28 = (i26 & i27) + (i26 | i27);
		int i29 = ~i16 & i13 | ~i13 & i16 | i13 & i16;
		int i30 = (i29 | ~i29) & ~i29;
		int i31 = ~identityHashCode;
		int i32 = i31 ^ i11;
		int i33 = i31 & i11;
		int i34 = ~(i33 & i32 | i32 ^ i33);
		int i35 = -(-((i30 & i34 | i30 ^ i34) * 865));
		int i36 = (i28 & i35) + (i35 | i28);
		int counter1 = counter;
		int i37 = (counter1 ^ 0x45) + ((counter1 & 0x45) << 1);
		lastValue = i37 % 128;
		if (i37 % 2 != 0) {
			int i38 = 95 / 0;
		}
		return i36;
	}

}
