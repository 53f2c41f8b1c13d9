/*
 * Holds three immutable strings, an action, a package name and an extra text value, which the
 * field annotations map to JSON keys of the same names. The constructors set the fields once, and
 * nothing changes them afterwards. Both equals and hashCode read and rewrite the static ints
 * counter and lastValue on every call. Those ints are shared by all instances, so their values
 * depend on the order of all earlier calls on any object.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class ActionMessage implements Serializable {

    /**
     * Static, so every instance shares it, and Java serialization does not write it. Each equals
     * and hashCode call derives new values for it from itself and lastValue.
     */
    private static int counter = 1;

	/**
	 * Fixed value, so Java serialization accepts a stream only from a class whose serialVersionUID
	 * is the same.
	 */
	private static final long serialVersionUID = 2015199958693886497L;
    /**
     * Shares the lifetime and scope of counter and starts at 0, the default for a static int. Each
     * equals and hashCode call overwrites it.
     */
    private static int lastValue;
    /**
     * Compared first in equals, before extraTextValue and packageName.
     */
    @HstJsonField("action")
    private final String action;
    @HstJsonField("packageName")
    private final String packageName;
    @HstJsonField("extraTextValue")
    private final String extraTextValue;

    /**
     * Leaves every field null. In equals a null field gets past its check only when the other
     * object's field is also null, and hashCode hashes a null field as 0.
     */
    public ActionMessage() {
        this.action = null;
        this.packageName = null;
        this.extraTextValue = null;
    }

    /**
     * Stores the three references as given and accepts null for any of them.
     */
    public ActionMessage(String action, String packageName, String extraTextValue) {
        this.action = action;
        this.packageName = packageName;
        this.extraTextValue = extraTextValue;
    }

    /**
     * Checks identity, then null, then exact runtime class, then action, extraTextValue and
     * packageName in that order, each with a null-aware String.equals. The first field that
     * differs ends the comparison.
     */
    @Override
    public boolean equals(Object obj) {
        // Field comparison interleaved with updates of the static counters.
        int counter1 = counter;
        boolean trueValue = true;
        // (x ^ k) - ~-(-((x & k) << 1)) - 1 reduces to x + k, because ~y is -y - 1 and xor plus
        // twice the and is the sum. With counter at 1 this gives 1 + 0x13 = 20, so lastValue
        // becomes 20.
        int i = (counter1 ^ 0x13) - ~-(-((counter1 & 0x13) << 1)) - 1;
        int i1 = i % 128;
        lastValue = i1;
        if (i % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            int i2 = counter1 | 0xb;
            int i3 = i2 << 1;
            int i4 = -(i2 & ~(counter1 & 0xb));
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            lastValue = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            return true;
        }
        boolean flag = false;
        if (obj == null) {
            // Reuses the earlier remainder i1. With counter at 1 that is 20, so counter becomes
            // 45.
            i1 += 25;
            counter = i1 % 128;
            return false;
        }
        // Compares classes with getClass rather than instanceof, so an object of any other class,
        // subclasses included, takes this branch.
        if (getClass() != obj.getClass()) {
            int counter2 = counter;
            // Uses the same sum identity. With counter at 1, i2 is 1 + 0x29 = 42, which is even,
            // so flag stays false.
            int i2 = (counter2 ^ 0x29) + ((counter2 & 0x29) << 1);
            int i3 = i2 % 128;
            lastValue = i3;
            if (i2 % 2 != 0) {
                flag = true;
            }
            int i4 = i3 & 0x39;
            int i5 = ((i3 ^ 0x39 | i4) << 1) - ((i3 | 0x39) & ~i4);
            counter = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return flag;
        }
        ActionMessage actionMessage = (ActionMessage) obj;
        String action2 = this.action;
        // A null action gets past this check only when the other object's action is also null.
        if (action2 == null) {
            int lastValue1 = lastValue;
            int i2 = lastValue1 & 7;
            int i3 = lastValue1 | 7;
            int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            counter = i4;
            if (actionMessage.action != null) {
                lastValue = (((i4 | 0x4d) << 1) - (i4 ^ 0x4d)) % 128;
                return false;
            }
        } else if (!action2.equals(actionMessage.action)) {
            int counter3 = counter;
            int i2 = (counter3 ^ 0xb) + ((counter3 & 0xb) << 1);
            int i3 = i2 % 128;
            lastValue = i3;
            if (i2 % 2 != 0) {
                flag = true;
            }
            int i4 = i3 ^ 0x71;
            int i5 = ((i3 & 0x71 | i4) << 1) - ~-i4 - 1;
            counter = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return flag;
        }
        String str = this.extraTextValue;
        if (str == null) {
            int i2 = (counter + 105) % 128;
            lastValue = i2;
            if (actionMessage.extraTextValue != null) {
                counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((i2 ^ 0x69 | i2 & 0x69) << 1,
                        ~-(~i2 & 0x69 | i2 & ~0x69), 1, 128);
                return false;
            }
        } else if (!str.equals(actionMessage.extraTextValue)) {
            int counter3 = counter;
            int i2 = counter3 & 0x2d;
            // i3 reduces to counter + 0x2d, because xor plus twice the and is the sum. With
            // counter 1 that is 46, which is even, so false is returned.
            int i3 = ((counter3 | 0x2d) & ~i2) - ~(i2 << 1) - 1;
            lastValue = i3 % 128;
            return i3 % 2 == 0 ? false : trueValue;
        }
        String str2 = this.packageName;
        if (str2 == null) {
            int counter3 = counter;
            lastValue = ((counter3 & ~0x2f | ~counter3 & 0x2f) + ((counter3 & 0x2f) << 1)) % 128;
            if (actionMessage.packageName != null) {
                lastValue = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((counter3 | 0x4a) << 1,
                        counter3 ^ 0x4a, 1, 128);
                return false;
            }
        } else if (!str2.equals(actionMessage.packageName)) {
            int lastValue1 = lastValue;
            int i2 = (-2 - ~((lastValue1 ^ 0x48) + ((lastValue1 & 0x48) << 1))) % 128;
            counter = i2;
            int i3 = i2 & 0x65;
            int i4 = i2 | 0x65;
            lastValue = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            return false;
        }
        int i2 = lastValue + 45;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return true;
    }

	/**
	 * Combines the three field hashes, using 0 for a null field, with
	 * System.identityHashCode(this) through the arithmetic below. The counters are rewritten along
	 * the way, but none of them enters the returned value.
	 */
	@Override
	public int hashCode() {
		// Field hashes combined through mixed boolean/arithmetic expressions.
		int lastValue1 = lastValue;
		int i = (lastValue1 ^ 0x5f | lastValue1 & 0x5f) << 1;
		int i1 = -(lastValue1 & ~0x5f | ~lastValue1 & 0x5f);
		counter = ((i & i1) + (i | i1)) % 128;
		String str = this.action;
		int i2 = 0;
		int i3;
		if (str == null) {
			int i4 = lastValue1 & 9;
			int i5 = (lastValue1 | 9) & ~i4;
			int i6 = -(-(i4 << 1));
			int i7 = ((i5 & i6) + (i5 | i6)) % 128;
			counter = i7;
			lastValue = (-2 - ~(((i7 | 0x1a) << 1) - (i7 ^ 0x1a))) % 128;
			i3 = 0;
		} else {
			i3 = str.hashCode();
			int lastValue2 = lastValue;
			counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((lastValue2 ^ 0x45 | lastValue2 & 0x45) << 1,
					~-(~lastValue2 & 0x45 | lastValue2 & ~0x45), 1, 128);
		}
		// i6 reduces to the action hash plus 31: i4 holds the low five bits and i5 is hash | 0x1f,
		// and their sum is hash + 31. For a null action i6 is 31 and i7 is 31 * 31 = 961.
		int i4 = i3 & 0x1f;
		int i5 = i3 ^ 0x1f | i4;
		int i6 = (i4 & i5) + (i5 | i4);
		int i7 = i6 * 31;
		String str2 = this.extraTextValue;
		int i8;
		if (str2 == null) {
			int counter1 = counter;
			lastValue = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(counter1 ^ 0x34, (counter1 & 0x34) << 1,
					-1, 128);
			i8 = 0;
		} else {
			i8 = str2.hashCode();
			int lastValue2 = lastValue;
			int i9 = lastValue2 & 0x39;
			int i10 = (lastValue2 ^ 0x39 | i9) << 1;
			int i11 = -((lastValue2 | 0x39) & ~i9);
			counter = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
		}
		int identityHashCode = System.identityHashCode(this);
		// i14 works out to -574 * i8 - 17794 * i6. The steps that follow add terms built from i8,
		// i7 and the identity hash, scaled by 1150, -575 and 575, before the total is multiplied
		// by 31 into i47.
		int i9 = i8 * -574;
		int i10 = -(-(i6 * -17794));
		int i11 = i9 & i10;
		int i12 = (i9 ^ i10 | i11) << 1;
		int i13 = -((i10 | i9) & ~i11);
		int i14 = (i12 & i13) + (i13 | i12);
		int i15 = ~i8;
		int i16 = ~i8 & (i15 | i8);
		int i17 = ~identityHashCode;
		int i18 = ~i17 & i16 | ~i16 & i17;
		int i19 = i16 & i17;
		int i20 = ~(i19 & i18 | i18 ^ i19);
		int i21 = ~i7;
		int i22 = i21 & identityHashCode;
		int i23 = ~(i21 ^ identityHashCode | i22);
		int i24 = i20 & i23;
		int i25 = (i20 | i23) & ~i24;
		int i26 = (i25 & i24 | i25 ^ i24) * 1150;
		int i27 = (i14 ^ i26) + ((i26 & i14) << 1);
		int i28 = i21 & i17 | ~i21 & identityHashCode;
		int i29 = i17 ^ i7;
		int i30 = i7 & i17;
		int i31 = i30 & i29 | i29 ^ i30;
		int i32 = -(-(((i31 | ~i31) & ~i31 | ~(i28 & i22 | i28 ^ i22)) * -575));
		int i33 = (i27 & i32) + (i32 | i27);
		int i34 = i15 ^ identityHashCode;
		int i35 = i15 & identityHashCode;
		int i36 = ~(i34 & i35 | i34 ^ i35);
		int i37 = ~identityHashCode;
		int i38 = i37 ^ i8;
		int i39 = i8 & i37;
		int i40 = ~(i39 & i38 | i38 ^ i39);
		int i41 = i36 & i40;
		int i42 = (i36 | i40) & ~i41;
		int i43 = (i42 & i41 | i42 ^ i41) * 575;
		int i44 = i33 & i43;
		int i45 = (i43 | i33) & ~i44;
		int i46 = -(-(i44 << 1));
		int i47 = (((i45 | i46) << 1) - (i45 ^ i46)) * 31;
		String str3 = this.packageName;
		// A null packageName leaves i2 at its initial 0, so it adds nothing to the hash.
		if (str3 == null) {
			int counter1 = counter;
			lastValue = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(counter1 ^ 0x68, (counter1 & 0x68) << 1,
					1, 128);
		} else {
			i2 = str3.hashCode();
			int counter1 = counter;
			int i48 = counter1 ^ 0x69;
			int i49 = -(-((counter1 & 0x69) << 1));
			lastValue = (((i48 | i49) << 1) - (i49 ^ i48)) % 128;
		}
		// Adds the packageName hash to i47 by the sum identity, and this sum is the returned
		// value.
		int i48 = (i47 ^ i2) + ((i47 & i2) << 1);
		int lastValue2 = lastValue;
		int i49 = lastValue2 & 0x6f;
		int i50 = -(-(lastValue2 ^ 0x6f | i49));
		counter = ((i49 ^ i50) + ((i50 & i49) << 1)) % 128;
		return i48;
	}

}
