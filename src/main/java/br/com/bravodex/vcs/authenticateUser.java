/*
 * Holds the request id and institution code shared by the request types in this package, both
 * flagged mandatory for JSON mapping, and compares and hashes instances by those fields. Alongside
 * that work, equals, hashCode and the static idRequest accessor each rewrite the static counters
 * messageState and valueState with bitwise arithmetic reduced modulo 128. Those counters are
 * shared by all instances, and several branches test their parity. getIdRequest reaches the field
 * through the static accessor by wrapping this in a one-element array.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;
import java.util.Objects;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject 
public abstract class authenticateUser  implements Serializable {
	
	public static final long serialVersionUID = 7653484692377437942L;

	/**
	 * Static counter shared by all instances; equals, hashCode and idRequest read it and write it
	 * back modulo 128, so its value depends on the order of earlier calls.
	 */
	private static int messageState = 1;

	private static int valueState = 0;

	@HstJsonField(value = "requestID", mandatory = true  ) public final Integer idRequest;
	
	@HstJsonField(value = "financialInstitutionCode", mandatory = true  ) public final String financialInstitutionCode;
	
	/**
	 * Both fields stay null here, and hashCode unboxes idRequest, so hashCode needs an instance
	 * made with a non-null id.
	 */
	public authenticateUser() {
		this.idRequest = null;
		this.financialInstitutionCode = null;
	}
	
	public authenticateUser(final Integer idRequest, final String financialInstitutionCode) {
		super();
		this.idRequest = idRequest;
		this.financialInstitutionCode = financialInstitutionCode;
	}

	public authenticateUser(final Integer idRequest, final long ignored, final String financialInstitutionCode) {
		this.idRequest = idRequest;
		this.financialInstitutionCode = financialInstitutionCode;
	}
		
	// Returns the request id of args[0].
	public static Object idRequest(Object[] args, int selector, int complement, int identity) {
		authenticateUser user = (authenticateUser) args[0];
		int value = valueState;
		int i3 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((value | 0x54) << 1, value ^ 0x54, 1, 128);
		messageState = i3;
		// Read straight from the field, so an instance from the no-arg constructor yields null.
		Integer idRequest = user.idRequest;
		// (a ^ b) + ((a & b) << 1) is a + b, so i4 is i3 + 64 and the next line stores i4 - 1,
		// since ~x + 2x is x - 1; with i3 = 5, valueState becomes 68.
		int i4 = (i3 ^ 0x40) + ((i3 & 0x40) << 1);
		valueState = (~i4 + (i4 << 1)) % 128;
		return idRequest;
	}
	
	@Override
    public boolean equals( final Object obj )
    {
		int value = valueState;
		boolean defaultResult = true;
		messageState = ((value ^ 0x49) + ((value & 0x49) << 1)) % 128;
		if (this == obj) {
			int i = value & 0xd;
			// i + (value ^ 13 | i) equals value + 13, so with value 0 messageState becomes 13, i1
			// is 114 and, i1 being even, the method returns true.
			int i1 = (messageState = (i + (value ^ 0xd | i)) % 128) + 101;
			valueState = i1 % 128;
			if (i1 % 2 != 0) {
				throw null;
			}
			return true;
		}
		boolean fallback = false;
		if (obj == null) {
			int i = (value & 0x7d) + (value | 0x7d);
			messageState = i % 128;
			return i % 2 != 0 ? false : defaultResult;
		}
		if (getClass() != obj.getClass()) {
			int message = messageState;
			int i = (message & 0x73) + (message | 0x73);
			valueState = i % 128;
			boolean result = !(i % 2 == 0 ? true : fallback);
			int i1 = (message & 0x14) + (message | 0x14) - 1;
			valueState = i1 % 128;
			if (i1 % 2 != 0) {
				throw null;
			}
			return result;
		}
		authenticateUser obj1 = (authenticateUser) obj;
		String financialInstitutionCode = this.financialInstitutionCode;
		// A null code on this object matches only a null code on the other; in that case the check
		// falls through to the id.
		if (financialInstitutionCode == null) {
			int message = messageState;
			int i = message & 0x4f;
			int i1 = -(-(message ^ 0x4f | i));
			valueState = (((i | i1) << 1) - (i ^ i1)) % 128;
			if (obj1.financialInstitutionCode != null) {
				message += 63;
				int i2 = message % 128;
				valueState = i2;
				int i3 = i2 & 0x69;
				messageState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(i3,
						~-(-(i2 ^ 0x69 | i3)), 1, 128);
				return false;
			}
		} else if (!financialInstitutionCode.equals(obj1.financialInstitutionCode)) {
			int message = messageState;
			valueState = (-2 - ~((message & 0x40) + (message | 0x40))) % 128;
			return false;
		}
		// Objects.equals treats two null ids as equal and one null id as unequal without throwing.
		if (!Objects.equals(idRequest, obj1.idRequest)) {
			int currentValue = valueState;
			int i = (((currentValue ^ 0x55 | currentValue & 0x55) << 1) - (~currentValue & 0x55 | currentValue & ~0x55)) % 128;
			messageState = i;
			int i1 = (i | 3) << 1;
			int i2 = -(~i & 3 | i & ~3);
			int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
			valueState = i3 % 128;
			if (i3 % 2 != 0) {
				int i4 = 3 / 0;
			}
			return false;
		}
		int message = messageState;
		int i = message & 7;
		int i1 = message ^ 7 | i;
		// i + i1 here is (message & 7) + (message | 7), which equals message + 7.
		valueState = ((i & i1) + (i1 | i)) % 128;
		return true;
    }
	
	@Override
	public int hashCode() {
		int value = valueState;
		int i = ((value & 0xf) + (value | 0xf)) % 128;
		messageState = i;
		String financialInstitutionCode = this.financialInstitutionCode;
		int i1;
		if (financialInstitutionCode == null) {
			int i2 = -2 - ~(((i | 0x60) << 1) - (i ^ 0x60));
			valueState = i2 % 128;
			i1 = i2 % 2 != 0 ? 1 : 0;
			valueState = ((i & ~0x7d | ~i & 0x7d) + ((i & 0x7d) << 1)) % 128;
		} else {
			// A non-null code contributes its String.hashCode, and the counter then moves on by
			// 17.
			i1 = financialInstitutionCode.hashCode();
			valueState = (messageState + 17) % 128;
		}
		int i2 = -(-i1);
		int i3 = ~i2 & 0x1f | i2 & ~0x1f;
		int i4 = -(-((i2 & 0x1f) << 1));
		// The XOR and the shifted AND sum to i2 + 31, so a code hashing to 0 gives i5 = 31 and i6
		// = 961.
		int i5 = (i3 & i4) + (i4 | i3);
		int i6 = i5 * 31;
		int intValue = idRequest.intValue();
		// Java masks an int shift count to five bits, so >>> 32 shifts by zero and i7 equals
		// intValue.
		int i7 = idRequest.intValue() >>> 32;
		int i8 = intValue & i7;
		int i9 = (intValue ^ i7 | i8) & ~i8;
		int identityHashCode = System.identityHashCode(this);
		int i10 = -2 - ~(i9 * -523 - ~(i5 * 8153));
		int i11 = ~i9;
		int i12 = ~(i11 ^ i6 | i11 & i6);
		int i13 = ~i6;
		int i14 = i13 | i6;
		int i15 = ~i6 & i14;
		int i16 = i15 & i9;
		int i17 = (i15 | i9) & ~i16 | i16;
		int i18 = (i17 | ~i17) & ~i17;
		int i19 = i12 ^ i18;
		int i20 = i12 & i18;
		int i21 = i20 & i19 | i19 ^ i20;
		int i22 = ~i6 & i14;
		int i23 = i22 ^ identityHashCode | i22 & identityHashCode;
		int i24 = (i23 | ~i23) & ~i23;
		int i25 = ~i24 & i21 | ~i21 & i24;
		int i26 = i21 & i24;
		int i27 = (i26 & i25 | i25 ^ i26) * 262;
		int i28 = ~i27 & i10 | ~i10 & i27;
		int i29 = -(-((i10 & i27) << 1));
		int i30 = (i28 ^ i29) + ((i29 & i28) << 1);
		int i31 = i22 & i9;
		int i32 = ~i31 & (i22 | i9);
		int i33 = -~(~(i32 & i31 | i32 ^ i31) * -786);
		int i34 = ((i30 | i33) << 1) - (i30 ^ i33) - 1;
		int i35 = (identityHashCode | ~identityHashCode) & ~identityHashCode | i13;
		int i36 = (i11 | i9) & ~i9;
		int i37 = ~(i6 & i36 | i36 ^ i6) | (i35 | ~i35) & ~i35;
		int i38 = i9 ^ i22;
		int i39 = ~(i38 & i31 | i38 ^ i31);
		int i40 = i37 & i39;
		int i41 = (i37 | i39) & ~i40;
		int i42 = -~-(-((i41 & i40 | i41 ^ i40) * 262));
		int message = messageState;
		int i43 = message & 0x25;
		int i44 = (message ^ 0x25 | i43) << 1;
		int i45 = -((message | 0x25) & ~i43);
		// (message | 37) doubled minus (message ^ 37) equals message + 37, the new valueState
		// before the modulo.
		valueState = ((i44 & i45) + (i45 | i44)) % 128;
		// ((a | b) << 1) - (a ^ b) - 1 equals a + b - 1, so the result is i34 + i42 - 1, with int
		// overflow wrapping.
		return ((i34 | i42) << 1) - (i42 ^ i34) - 1;
	}

	public final Integer getIdRequest() {
		return (Integer) idRequest(new Object[]{this}, -281850188, 281850188, System.identityHashCode(this));
	}
}
