/*
 * Holds an id, a secret value and an optional sensitive flag, and maps each to a JSON name through
 * annotations, with the secret also tagged sensitive. equals and hashCode both call dispatch with
 * a selector pair, and dispatch sends the pair to computeEquals or computeHashCode. Both bodies
 * visit id, sensitive and secret in that order. Along the way they read and rewrite the static
 * flowCounter and flowState, which every instance shares. Several branches are chosen by the
 * parity of values derived from those two fields.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@HstJsonObject
public final class VCSNative implements Serializable {
	/**
	 * Static step values shared by all instances; computeHashCode and computeEquals read them to
	 * pick branches by parity and write them back reduced with % 128 or through b_2.B.
	 */
	private static int flowCounter;
	private static int flowState = 1;
	@HstJsonField(value = "id")
	private final String id;

	/**
	 * Serialized under the JSON name value and also tagged HstJsonSensitive; unlike id and
	 * sensitive, this field is not final.
	 */
	@HstJsonField(value = "value")
	@HstJsonSensitive
	private String secret;

	@HstJsonField(value = "sensitive")
	private final Boolean sensitive;

	/**
	 * Leaves every field null; both bodies handle a null field as its own case rather than calling
	 * methods on it.
	 */
	public VCSNative() {
		id = null;
		secret = null;
		sensitive = null;
	}

	/**
	 * The sensitive flag stays null here, which in computeHashCode adds 0 or 1 instead of a
	 * Boolean hash.
	 */
	public VCSNative(String id, String secret) {
		this.id = id;
		this.secret = secret;
		this.sensitive = null;
	}

	public VCSNative(String id, String secret, Boolean sensitive) {
		this.id = id;
		this.secret = secret;
		this.sensitive = sensitive;
	}

	@Override
	public final boolean equals(Object o) {
		// The selectors sum to 1 (1858905195 + -1858905194), which makes dispatch run
		// computeEquals; the identity hash passed last plays no part in that choice.
		return (Boolean) dispatch(new Object[]{this, o}, 1858905195, -1858905194, System.identityHashCode(this));
	}

	@Override
	public final int hashCode() {
		// These selectors sum to 0, so dispatch runs computeHashCode and the boxed Integer it
		// returns is unboxed here.
		return ((Integer) dispatch(new Object[]{this}, -754104982, 754104982, System.identityHashCode(this))).intValue();
	}

	// Chooses the hash or the equality body from the selector pair.
	public static Object dispatch(Object[] args, int i, int i1, int i2) {
		// The condition reduces to i + i1 for any i2. Checked bit by bit, the weights 398, -1194,
		// 398 and 399 leave a + b. For example, when i and i1 both have a bit set, the terms give
		// 398c - 1194 + 398(1 - c) + 798 = 2. So only a sum of exactly 1 selects computeEquals.
		int i3 = ~(~i | i1);
		int i4 = ~i1;
		int i5 = ~(i4 | i);
		return (~(~i2 | i4) | i3 | i5) * 398
				+ ((i | i1) * -1194 + ((i3 | i5 | ~(i4 | i2)) * 398 + (i1 * 399 + i * 399))) != 1 ? computeHashCode(args)
				: computeEquals(args);
	}

	/**
	 * Produces ((m + idHash) * 31 + sensitiveHash) * 31 + secretHash, where m is 117 or 31. A null
	 * id adds 0, and a null sensitive or secret adds 1 or 0. Each of these choices follows the
	 * parity of a value derived from flowCounter or flowState.
	 */
	private static Object computeHashCode(Object[] args) {
		int i = 0;
		VCSNative self = (VCSNative) args[0];
		int counter = VCSNative.flowCounter;
		// Reduces to counter + 29. The xor of counter and 0x1d plus twice their and is their sum,
		// and subtracting ~y then 1 adds back exactly y. With flowCounter 0 this gives 29, which
		// is odd, so the else branch picks 31 as m.
		int i1 = (counter & ~0x1d | ~counter & 0x1d) - ~-(-((counter & 0x1d) << 1)) - 1;
		VCSNative.flowState = i1 % 128;
		int i2;
		int i3;
		hashId: {
			if (i1 % 2 == 0) {
				String idValue = self.id;
				i2 = 117;
				if (idValue == null) {
					VCSNative.flowState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((counter | 0xa)
							<< 1, counter ^ 0xa, 1, 128);
					i3 = 0;
					break hashId;
				}
			} else {
				String idValue = self.id;
				i2 = 31;
				if (idValue == null) {
					VCSNative.flowState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((counter | 0xa)
							<< 1, counter ^ 0xa, 1, 128);
					i3 = 0;
					break hashId;
				}
			}
			// Reached only with a non-null id, whose String hash becomes i3.
			i3 = self.id.hashCode();
			int current = VCSNative.flowCounter;
			int i4 = current & 0x15;
			VCSNative.flowState = (((current | 0x15) & ~i4) + (i4 << 1)) % 128;
		}
		// i7 is (i2 + i3) * 31, because i5 is the xor of i2 and i3 and i6 twice their and, and the
		// last step adds those two. For example, i2 117 and i3 0 give 117 * 31 = 3627.
		int i4 = i2 & i3;
		int i5 = (i3 | i2) & ~i4;
		int i6 = -(-(i4 << 1));
		int i7 = ((i5 ^ i6) + ((i5 & i6) << 1)) * 31;
		Boolean sensitiveValue = self.sensitive;
		int i8;
		if (sensitiveValue == null) {
			int current = VCSNative.flowCounter;
			// These steps reduce to current + 7, so a null sensitive adds 1 when flowCounter + 7
			// is even and 0 when it is odd.
			int i9 = current | 7;
			int i10 = i9 << 1;
			int i11 = -(~(current & 7) & i9);
			int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
			VCSNative.flowState = i12 % 128;
			i8 = i12 % 2 == 0 ? 1 : 0;
		} else {
			i8 = sensitiveValue.hashCode();
			int current = VCSNative.flowCounter;
			int i9 = current & 0x3b;
			VCSNative.flowState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i9,
					~(current ^ 0x3b | i9), 1, 128);
		}
		int i9 = -(-i8);
		// i11 is i7 + i9 by the same xor-plus-carry identity, and i12 multiplies that sum by 31
		// for the last field.
		int i10 = i7 & i9;
		int i11 = ((i9 | i7) & ~i10) + (i10 << 1);
		int i12 = i11 * 31;
		String secretValue = self.secret;
		if (secretValue == null) {
			int state = VCSNative.flowState;
			// For a null secret, i15 reduces to flowState + 29; an odd value adds 1 and an even
			// one leaves i at 0. This branch writes flowCounter rather than flowState.
			int i13 = state & ~0x1d | ~state & 0x1d;
			int i14 = -(-((state & 0x1d) << 1));
			int i15 = (i13 & i14) + (i14 | i13);
			VCSNative.flowCounter = i15 % 128;
			if (i15 % 2 != 0) {
				i = 1;
			}
		} else {
			i = secretValue.hashCode();
			int current = VCSNative.flowCounter;
			int i13 = current & 5;
			int i14 = current | 5;
			VCSNative.flowState = (((i13 | i14) << 1) - (i14 ^ i13)) % 128;
		}
		// Obfuscated combination of the field hashes.
		int identityHashCode = System.identityHashCode(self);
		// The steps through i52 reduce to i12 + i for every identity hash. i17 is 221i - 219i12,
		// since 6789 = 219 * 31, and the weighted bit terms cancel the identity hash bit by bit.
		// For example, with only i's bit set they give 221 - 440 + 220 = 1.
		int i13 = i * 221;
		int i14 = i11 * -6789;
		int i15 = i13 & i14;
		int i16 = i14 ^ i13 | i15;
		int i17 = (i15 & i16) + (i16 | i15);
		int i18 = ~i;
		int i19 = ~i12;
		int i20 = ~i12 & (i19 | i12);
		int i21 = i20 & i18 | i18 ^ i20;
		int i22 = (i21 | ~i21) & ~i21;
		int i23 = ~identityHashCode;
		int i24 = i23 & i18 | ~i23 & i;
		int i25 = i23 & i;
		int i26 = i24 & i25 | i24 ^ i25;
		int i27 = i26 ^ i12;
		int i28 = i26 & i12;
		int i29 = ~(i28 & i27 | i27 ^ i28);
		int i30 = i22 ^ i29;
		int i31 = i22 & i29;
		int i32 = -(-((i31 & i30 | i30 ^ i31) * 220));
		int i33 = i17 & i32;
		int i34 = (i17 | i32) & ~i33;
		int i35 = i33 << 1;
		int i36 = (i34 ^ i35) + ((i34 & i35) << 1);
		int i37 = ~identityHashCode;
		int i38 = (i37 | identityHashCode) & i23;
		int i39 = i38 & i12 | i38 ^ i12;
		int i40 = (i39 | ~i39) & ~i39;
		int i41 = i ^ i40;
		int i42 = i40 & i;
		int i43 = (i42 & i41 | i41 ^ i42) * -440;
		int i44 = i36 & i43;
		int i45 = i44 + (i43 ^ i36 | i44);
		int i46 = i18 & i12 | i & i19;
		int i47 = i & i12;
		int i48 = i47 & i46 | i46 ^ i47;
		int i49 = i48 & i37 | ~i48 & identityHashCode;
		int i50 = identityHashCode & i48;
		int i51 = -~((i50 & i49 | i49 ^ i50) * 220);
		int i52 = (i45 & i51) + (i51 | i45) - 1;
		int current = VCSNative.flowCounter;
		int i53 = (current & 0x22) + (current | 0x22) - 1;
		VCSNative.flowState = i53 % 128;
		if (i53 % 2 == 0) {
			throw null;
		}
		return i52;
	}

	/**
	 * Compares in a fixed order: identity, null, class, then id, sensitive and secret, each of
	 * which returns as soon as it differs. A field that is null on this side matches only a null
	 * field on the other side, and a full match ends in TRUE.
	 */
	private static Object computeEquals(Object[] args) {
		boolean falseValue = false;
		VCSNative self = (VCSNative) args[0];
		boolean result = true;
		Object other = args[1];
		int counter = VCSNative.flowCounter;
		// The and plus the or of counter and 0x1b is their sum, so i is counter + 27.
		int i = (counter & 0x1b) + (counter | 0x1b);
		VCSNative.flowState = i % 128;
		sameInstance: {
			if (i % 2 == 0) {
				int i1 = 37 / 0;
				if (self != other) {
					break sameInstance;
				}
			} else if (self != other) {
				break sameInstance;
			}
			int i1 = counter & ~0x65 | ~counter & 0x65;
			int i2 = -(-((counter & 0x65) << 1));
			int i3 = (VCSNative.flowState = ((i1 & i2) + (i1 | i2)) % 128) + 13;
			VCSNative.flowCounter = i3 % 128;
			if (i3 % 2 != 0) {
				throw null;
			}
			return Boolean.TRUE;
		}
		if (other == null) {
			int i1 = counter + 29;
			VCSNative.flowState = i1 % 128;
			if (i1 % 2 != 0) {
				result = false;
			}
			counter += 72;
			int i2 = -2 - ~counter;
			VCSNative.flowState = i2 % 128;
			if (i2 % 2 == 0) {
				int i3 = 20 / 0;
				return result;
			}
			return result;
		}
		// The runtime classes must be identical, and since the class is final this means both
		// objects are VCSNative.
		if (self.getClass() != other.getClass()) {
			int current = VCSNative.flowCounter;
			int i1 = current & 0x2f;
			VCSNative.flowState = (((current ^ 0x2f | i1) << 1) - ((current | 0x2f) & ~i1)) % 128;
			return false;
		}
		VCSNative that = (VCSNative) other;
		String idValue = self.id;
		// With a null id here, a non-null other id returns FALSE at once, while two null ids go on
		// to the next field.
		if (idValue == null) {
			int current = VCSNative.flowCounter;
			VCSNative.flowState = ((current & 0x41) + (current | 0x41)) % 128;
			if (that.id != null) {
				int i1 = (current ^ 0x25 | current & 0x25) << 1;
				int i2 = -(current & ~0x25 | ~current & 0x25);
				VCSNative.flowState = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
				return Boolean.FALSE;
			}
		} else if (!idValue.equals(that.id)) {
			int state = VCSNative.flowState;
			int i1 = state & 0x29;
			int i2 = (state | 0x29) & ~i1;
			int i3 = i1 << 1;
			int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
			VCSNative.flowCounter = i4 % 128;
			return i4 % 2 != 0 ? true : falseValue;
		}
		// The sensitive flag follows the same rule as id; a non-null flag is compared with
		// Boolean.equals.
		Boolean sensitiveValue = self.sensitive;
		if (sensitiveValue == null) {
			int state = VCSNative.flowState;
			int i1 = state & 0x21;
			int i2 = state ^ 0x21 | i1;
			int i3 = (i1 & i2) + (i2 | i1);
			int i4 = i3 % 128;
			VCSNative.flowCounter = i4;
			if (i3 % 2 != 0) {
				throw null;
			}
			if (that.sensitive != null) {
				int i5 = (i4 ^ 0x69 | i4 & 0x69) << 1;
				int i6 = -(i4 & ~0x69 | ~i4 & 0x69);
				VCSNative.flowState = ((i5 & i6) + (i5 | i6)) % 128;
				return Boolean.FALSE;
			}
		} else if (!sensitiveValue.equals(that.sensitive)) {
			int state = VCSNative.flowState;
			int i1 = (state & 0x67) + (state | 0x67);
			VCSNative.flowCounter = i1 % 128;
			boolean outcome = i1 % 2 != 0 ? true : falseValue;
			int i2 = state & 0x4b;
			int i3 = (state ^ 0x4b | i2) << 1;
			int i4 = -((state | 0x4b) & ~i2);
			VCSNative.flowCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
			return outcome;
		}
		// A non-null secret is compared by String content, so two distinct but equal strings still
		// match.
		String secretValue = self.secret;
		if (secretValue == null) {
			int current = VCSNative.flowCounter;
			int i1 = current & 0x39;
			int i2 = current | 0x39;
			int i3 = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
			VCSNative.flowState = i3;
			if (that.secret != null) {
				VCSNative.flowCounter = (((i3 | 3) << 1) - (i3 ^ 3)) % 128;
				return Boolean.FALSE;
			}
		} else if (!secretValue.equals(that.secret)) {
			int state = VCSNative.flowState;
			int i1 = (state & ~0x69 | ~state & 0x69) + ((state & 0x69) << 1);
			VCSNative.flowCounter = i1 % 128;
			if (i1 % 2 == 0) {
				result = false;
			}
			int i2 = state & 0x27;
			int i3 = -(-(state ^ 0x27 | i2));
			int i4 = (i2 & i3) + (i3 | i2);
			VCSNative.flowCounter = i4 % 128;
			if (i4 % 2 != 0) {
				int i5 = 36 / 0;
				return result;
			}
			return result;
		}
		// Reaching this point means id, sensitive and secret all matched.
		int state = VCSNative.flowState;
		int i1 = state & ~0x5f | ~state & 0x5f;
		int i2 = (state & 0x5f) << 1;
		int i3 = (i1 & i2) + (i2 | i1);
		VCSNative.flowCounter = i3 % 128;
		if (i3 % 2 != 0) {
			int i4 = 30 / 0;
			return Boolean.TRUE;
		}
		return Boolean.TRUE;
	}
}
