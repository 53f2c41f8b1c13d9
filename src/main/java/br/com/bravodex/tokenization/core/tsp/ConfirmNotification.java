/*
 * Carries a TSP confirm-notification request: the inherited request fields plus a notification id
 * and an auth code, both marked mandatory for JSON mapping. equals and hashCode both pass through
 * the static dispatch method. It either runs isEqual or computes a hash from the superclass hash,
 * the auth code, the id and the identity hash. Each path through dispatch and isEqual also
 * rewrites the static counters message and value. All instances share those counters, so their
 * state after a call depends on the calls made before it.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class ConfirmNotification extends TspRequest {

	// State counters mixed by the obfuscated arithmetic below.
	private static int message = 1;
	private static final long serialVersionUID = 1174514343422642448L;
	private static int value;
	
	@HstJsonField(value = "confirmNotificationId", mandatory = true)
	private final long confirmNotificationId;

	@HstJsonField(value = "confirmNotificationAuthCode", mandatory = true)
	private final String confirmNotificationAuthCode;
	
	/**
	 * Leaves the id at 0 and the auth code null; both fields are final, so nothing in this class
	 * can change them afterwards.
	 */
	public ConfirmNotification() {
		super();
		this.confirmNotificationId = 0;
		this.confirmNotificationAuthCode = null;
	}
	
	/**
	 * The first eight arguments go to the TspRequest constructor unchanged and in the same order;
	 * only id and authCode are stored here.
	 */
	public ConfirmNotification(long transactionId1, String value1, int value2, String value3,
			String code, String value4, long value5, long expiration,
			long id, String authCode) {
		
		super(transactionId1, value1, value2, value3, code, value4, value5, expiration);

		this.confirmNotificationId = id;
		this.confirmNotificationAuthCode = authCode;
	}

	@Override
	public final boolean equals(Object obj) {
		// The keys here sum to 1, against 0 in hashCode; dispatch runs isEqual only when its key
		// expression evaluates to exactly 1, and the boxed result is cast back to boolean.
		return (boolean) dispatch(new Object[]{this, obj}, 27526952, -27526951, System.identityHashCode(this));
	}
	
	/**
	 * Compares in a fixed order: same reference, then the superclass equals, then the exact
	 * runtime class, then the auth code, and the id last as a primitive long. args[0] must be a
	 * ConfirmNotification and args[1] is the object compared against.
	 */
	private static Object isEqual(Object[] args) {
		boolean result = false;
		ConfirmNotification self = (ConfirmNotification) args[0];
		Object obj = args[1];
		int value1 = value;
		int i = value1 ^ 0x69;
		int i1 = -(-((value1 & 0x69) << 1));
		// Each side pairs the xor with the doubled and-bits, so the sum is value + 105; starting
		// from value 0 the counter becomes 105.
		ConfirmNotification.message = (((i | i1) << 1) - (i ^ i1)) % 128;
		if (self == obj) {
			value1 += 111;
			ConfirmNotification.message = value1 % 128;
			return value1 % 2 != 0 ? true : result;
		}
		if (!self.superEquals(obj)) {
			int message = ConfirmNotification.message;
			int i2 = (message | 0x71) << 1;
			int i3 = -(~message & 0x71 | message & ~0x71);
			// i2 + i3 reduces to message + 113, so a message of 0 sets value to 113.
			value = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
			return Boolean.FALSE;
		}
		Class<?> objClass = obj.getClass();
		if (ConfirmNotification.class != objClass) {
			int message = ConfirmNotification.message;
			int i2 = message & 0x55;
			int i3 = (message | 0x55) & ~i2;
			int i4 = -(-(i2 << 1));
			int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
			value = i5 % 128;
			if (i5 % 2 != 0) {
				throw null;
			}
			return Boolean.FALSE;
		}
		ConfirmNotification other = (ConfirmNotification) obj;
		String confirmNotificationAuthCode = self.confirmNotificationAuthCode;
		// A null auth code can only match a null auth code on the other object; a non-null one is
		// compared with String.equals.
		if (confirmNotificationAuthCode == null) {
			int message = ConfirmNotification.message;
			int i2 = message & 0x59;
			int i3 = message | 0x59;
			value = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
			if (other.confirmNotificationAuthCode != null) {
				int i4 = message & ~0x31 | ~message & 0x31;
				int i5 = (message & 0x31) << 1;
				int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
				value = i6 % 128;
				return i6 % 2 != 0 ? true : result;
			}
		} else if (!confirmNotificationAuthCode.equals(other.confirmNotificationAuthCode)) {
			int message = ConfirmNotification.message;
			int i2 = message & 0x2b;
			int i3 = -(-(message ^ 0x2b | i2));
			int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
			value = i4 % 128;
			return !(i4 % 2 == 0 ? true : result);
		}
		if (self.confirmNotificationId != other.confirmNotificationId) {
			int message = ConfirmNotification.message;
			int i2 = -2 - ~(((message | 0x24) << 1) - (message ^ 0x24));
			value = i2 % 128;
			if (i2 % 2 != 0) {
				result = true;
			}
			int i3 = ((message | 0x50) << 1) - (message ^ 0x50) - 1;
			value = i3 % 128;
			if (i3 % 2 != 0) {
				throw null;
			}
			return result;
		}
		int message = ConfirmNotification.message;
		int i2 = message & 0x79;
		int i3 = -(-(message | 0x79));
		int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
		value = i4 % 128;
		if (i4 % 2 != 0) {
			throw null;
		}
		return Boolean.TRUE;
	}

	@Override
	public final int hashCode() {
		// The keys here sum to 0; the result is unboxed, so dispatch must return an Integer on
		// this path.
		return ((Integer) dispatch(new Object[]{this}, -599595182, 599595182, System.identityHashCode(this))).intValue();
	}
	
	// The key arguments select the hash computation or the equality check.
	public static Object dispatch(Object[] args, int i, int i1, int i2) {
		int i3 = ~i2;
		int i4 = ~i;
		Object result;
		// A result of 1 from this weighted key expression runs isEqual; any other value computes
		// the hash.
		if ((~(i | i3 | i1) | (~(i2 | i4) | ~(~i1 | i4))) * 521
				+ ((i1 | i2) * 521 + ((~(i3 | i1) | i) * -1042 + (i1 * -520 + i * 522))) != 1) {
			int i5 = 0;
			// args[0] must be a ConfirmNotification, or this cast throws ClassCastException.
			ConfirmNotification self = (ConfirmNotification) args[0];
			int value1 = value;
			int i6 = ((value1 | 0x11) << 1) - (value1 ^ 0x11);
			message = i6 % 128;
			int i7;
			authCodeHashed: {
				authCodePresent: {
					if (i6 % 2 == 0) {
						i7 = self.superHashCode() >>> 115;
						if (self.confirmNotificationAuthCode != null) {
							break authCodePresent;
						}
					} else {
						i7 = self.superHashCode() * 31;
						if (self.confirmNotificationAuthCode != null) {
							break authCodePresent;
						}
					}
					int value2 = value;
					int i8 = -2 - ~(((value2 | 0xc) << 1) - (value2 ^ 0xc));
					message = i8 % 128;
					if (i8 % 2 == 0) {
						i5 = 1;
					}
					break authCodeHashed;
				}
				// A non-null auth code contributes its String hash to the chain.
				i5 = self.confirmNotificationAuthCode.hashCode();
				int value2 = value;
				int i8 = value2 & 0x1f;
				int i9 = value2 ^ 0x1f | i8;
				message = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
			}
			// ~-(-i5) equals -i5 - 1, so i8 is i7 + i5 + 1, and the next line's ~i8 + 2*i8 equals
			// i8 - 1; i9 is therefore i7 + i5. With i7 = 62 and i5 = 3, i8 is 66 and i9 is 65.
			int i8 = i7 - ~-(-i5);
			int i9 = ~i8 + (i8 << 1);
			int i10 = i9 * 31;
			long confirmNotificationId = self.confirmNotificationId;
			// Folds the 64-bit id into 32 bits by xoring its high half into its low half, as
			// Long.hashCode does; an id of 1L << 32 folds to 1.
			int i11 = (int) (confirmNotificationId ^ confirmNotificationId >>> 32);
			int identityHashCode = System.identityHashCode(self);
			int i12 = i11 * -183;
			int i13 = i9 * -5673;
			int i14 = (i12 & i13) + (i13 | i12);
			int i15 = ~i11;
			int i16 = ~identityHashCode;
			int i17 = ~i15;
			int i18 = ~i16 & i15 | i16 & i17 | i15 & i16;
			int i19 = ~i10;
			int i20 = i18 & i19 | ~i18 & i10;
			int i21 = i18 & i10;
			int i22 = ~(i21 & i20 | i20 ^ i21);
			int i23 = identityHashCode | ~identityHashCode;
			int i24 = ~identityHashCode & i23;
			int i25 = i19 & i24;
			int i26 = i25 | ~i25 & (i19 | i24);
			int i27 = i26 & i15 | ~i26 & i11;
			int i28 = i26 & i11;
			int i29 = ~(i28 & i27 | i27 ^ i28);
			int i30 = i22 & i29;
			int i31 = (i22 | i29) & ~i30;
			int i32 = (i31 & i30 | i31 ^ i30) * -184;
			int i33 = ~i32 & i14 | ~i14 & i32;
			int i34 = -(-((i14 & i32) << 1));
			int i35 = ((i33 | i34) << 1) - (i34 ^ i33);
			int i36 = ~i10;
			int i37 = i15 & i36;
			int i38 = (i36 | i15) & ~i37;
			int i39 = ~(i38 & i37 | i38 ^ i37);
			int i40 = i23 & i16;
			int i41 = ~i40 & i15 | i17 & i40;
			int i42 = i40 & i15;
			int i43 = ~(i42 & i41 | i41 ^ i42);
			int i44 = ~i43 & i39 | ~i39 & i43;
			int i45 = i43 & i39;
			int i46 = i45 & i44 | i44 ^ i45;
			int i47 = i19 ^ i24;
			int i48 = i19 & i24;
			int i49 = ~(i47 & i48 | i47 ^ i48);
			int i50 = ~i49 & i46 | ~i46 & i49;
			int i51 = i46 & i49;
			int i52 = -(-((i51 & i50 | i50 ^ i51) * 184));
			int i53 = (i35 ^ i52) - ~((i52 & i35) << 1) - 1;
			int i54 = i11 ^ i10;
			int i55 = i11 & i10;
			int i56 = -(-((i54 & i55 | i54 ^ i55) * 184));
			int i57 = i53 & i56;
			value = (message + 117) % 128;
			// (a & b) + (a | b) equals a + b, so the hash is i53 + i56; for 5 and 3 that is 1 + 7
			// = 8.
			result = i57 + (i56 ^ i53 | i57);
		} else {
			result = isEqual(args);
		}
		return result;
	}

	/**
	 * Lets the static dispatch and isEqual reach the TspRequest implementations, which a static
	 * method cannot call through super.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

	private boolean superEquals(Object obj) {
		return super.equals(obj);
	}
}
