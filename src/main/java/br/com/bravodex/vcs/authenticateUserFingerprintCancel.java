/*
 * Holds one fingerprint-cancel request: a token ID, a token requestor, a return URI and its type,
 * and an optional passcode, on top of the request ID and institution code it inherits. equals and
 * hashCode both call the static anInt with a fixed pair of selector values and their own identity
 * hash, and anInt picks between the comparison in isEqual and a hash computation. Both paths read
 * and rewrite two static counters shared by every instance, so each call changes state that later
 * calls read. The counters change only which arithmetic runs, not what isEqual returns.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;
import java.util.Objects;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject 
public final class authenticateUserFingerprintCancel extends authenticateUser implements Serializable
{
	public static final long serialVersionUID = -5558916726642883990L;
	
	/**
	 * Static counter shared by all instances and rewritten on every equals or hashCode call; its
	 * value feeds the next call's arithmetic.
	 */
	private static int stateMin = 1;

	/**
	 * Second shared counter. Its parity, after mixing, picks a branch in the hash path, and it
	 * seeds the arithmetic of each new call.
	 */
	private static int stateFlag = 0;
	
	@HstJsonField(value = "tokenID", max = 64, mandatory = true) public final Integer tokenID;
	
	@HstJsonField(value = "tokenRequestor", mandatory = true) public final blockCard tokenRequestor;
	
	@HstJsonField(value = "returnURI", mandatory = true) public final String returnURI;
	
	@HstJsonField(value = "returnURIType", mandatory = true) public final String returnURIType;
	
	@HstJsonField( "passcode" ) public final wipeWallet passcode;

	/**
	 * Leaves all five own fields null, so code reading an instance built this way must expect null
	 * for every one of them.
	 */
	public authenticateUserFingerprintCancel() {
		super();
		this.tokenID = null;
		this.tokenRequestor = null;
		this.returnURI = null;
		this.returnURIType = null;
		this.passcode = null;
	}
	
	/**
	 * The inherited request ID and institution code go to the parent constructor. The rest are
	 * stored as given, with no null or length check.
	 */
	public authenticateUserFingerprintCancel(final Integer idRequest, final Integer tokenID, final blockCard tokenRequestor, final String returnURI, final String returnURIType, final String financialInstitutionCode,  final wipeWallet passcode) {
		super(idRequest, financialInstitutionCode);
		this.tokenID = tokenID;
		this.tokenRequestor = tokenRequestor;
		this.returnURI = returnURI;
		this.returnURIType = returnURIType;
		this.passcode = passcode;
	}

	// Compares args[0] with args[1] on the inherited fields.
	private static Object isEqual(Object[] args) {
		boolean defaultResult = false;
		// The cast fails with ClassCastException if args[0] is not this class. Only the inherited
		// fields are read after it.
		authenticateUser user = (authenticateUserFingerprintCancel) args[0];
		Object obj = args[1];
		int i = stateFlag;
		int i1 = (i ^ 0x2b | i & 0x2b) << 1;
		int i2 = -(i & ~0x2b | ~i & 0x2b);
		int i3 = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
		stateMin = i3;
		if (user == obj) {
			int i4 = i3 & ~0x59 | ~i3 & 0x59;
			int i5 = -(-((i3 & 0x59) << 1));
			stateFlag = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
			i3 += 18;
			// Replaces the value stored into stateFlag just above, so only this second value
			// reaches later calls.
			stateFlag = (-2 - ~i3) % 128;
			return true;
		}
		if (obj == null) {
			int i4 = i & 0x1d;
			int i5 = ~i4 & (i | 0x1d);
			int i6 = i4 << 1;
			int i7 = (i5 & i6) + (i6 | i5);
			stateMin = i7 % 128;
			return defaultResult;
		}
		// Exact class match, so a subclass or parent instance never compares equal even with the
		// same inherited fields.
		if (user.getClass() != obj.getClass()) {
			int i4 = stateFlag;
			int i5 = i4 ^ 0x3d;
			int i6 = (i4 & 0x3d | i5) << 1;
			int i7 = -i5;
			int i8 = ((i6 & i7) + (i6 | i7)) % 128;
			stateMin = i8;
			int i9 = i8 | 0x4b;
			int i10 = i9 << 1;
			int i11 = -(i9 & ~(i8 & 0x4b));
			stateFlag = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
			return Boolean.FALSE;
		}
		authenticateUser other = (authenticateUser) obj;
		String financialInstitutionCode = user.financialInstitutionCode;
		// Two null codes count as equal, and the check goes on to idRequest. A null code against a
		// non-null one is unequal.
		if (financialInstitutionCode == null) {
			int i4 = stateFlag + 35;
			stateMin = i4 % 128;
			if (other.financialInstitutionCode != null) {
				System.identityHashCode(user);
				System.identityHashCode(user);
				return Boolean.FALSE;
			}
		} else if (!financialInstitutionCode.equals(other.financialInstitutionCode)) {
			int i4 = stateFlag;
			int i5 = i4 & 0x13;
			int i6 = i5 + (i4 ^ 0x13 | i5);
			stateMin = i6 % 128;
			// Both sides of this parity test return FALSE. The test only decides which counter
			// value is left behind.
			if (i6 % 2 == 0) {
				return Boolean.FALSE;
			}
			return Boolean.FALSE;
		}
		// Objects.equals makes two null request IDs equal without a NullPointerException.
		if (!Objects.equals(user.idRequest, other.idRequest)) {
			int min = stateMin;
			int i4 = min | 9;
			stateFlag = ((i4 << 1) - (~(min & 9) & i4)) % 128;
			return Boolean.FALSE;
		}
		stateMin = (stateFlag + 125) % 128;
		return Boolean.TRUE;
	}

	// Computes either the equality check or the hash code of args[0], chosen by the selector arguments.
	public static Object anInt(Object[] args, int selector, int complement, int identity) {
		int i3 = ~complement;
		int i4 = ~(i3 | identity);
		Object result;
		// The three arguments feed a fixed mix of bitwise and multiply terms. Any result other
		// than 1 runs isEqual, and a result of 1 computes a hash. The caller must pass a triple
		// that reaches the branch whose result type it casts to.
		if ((selector | i4) * 245 + (i4 * -245 + ((~(~identity | i3) | ~(i3 | selector)) * -245 + (complement * 246 + selector * -244))) != 1) {
			result = isEqual(args);
		} else {
			int i5 = 0;
			authenticateUser user = (authenticateUserFingerprintCancel) args[0];
			int i6 = stateFlag;
			int i7 = i6 & 0x3f;
			int i8 = i7 - ~-(-(i6 ^ 0x3f | i7)) - 1;
			int i9 = i8 % 128;
			stateMin = i9;
			int i10;
			int i11;
			// The multiplier i10 is 31 on both branches of the parity test of the shared counter, so
			// the same object always hashes with it.
			if (i8 % 2 == 0) {
				String financialInstitutionCode = user.financialInstitutionCode;
				i10 = 31;
				if (financialInstitutionCode != null) {
					i5 = user.financialInstitutionCode.hashCode();
					stateFlag = (stateMin + 65) % 128;
				} else {
					i11 = i9 & 0x45;
					stateFlag = (i11 + (i9 ^ 0x45 | i11)) % 128;
				}
			} else {
				String financialInstitutionCode = user.financialInstitutionCode;
				i10 = 31;
				if (financialInstitutionCode != null) {
					i5 = user.financialInstitutionCode.hashCode();
					stateFlag = (stateMin + 65) % 128;
				} else {
					i11 = i9 & 0x45;
					stateFlag = (i11 + (i9 ^ 0x45 | i11)) % 128;
				}
			}
			// i15 works out to i10 + i5. i13 holds their common bits and i14 their union, and
			// twice the union minus the xor equals the sum. For a null code, i5 is 0 and i15 is 31.
			int i12 = -(-i5);
			int i13 = i10 & i12;
			int i14 = i12 ^ i10 | i13;
			int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
			int i16 = i15 * 31;
			// idRequest must be non-null here, or intValue throws NullPointerException.
			int intValue = user.idRequest.intValue();
			// Java takes an int shift count mod 32, so shifting by 32 leaves the value unchanged
			// and i17 equals intValue.
			int i17 = user.idRequest.intValue() >>> 32;
			int i18 = ~i17 & intValue;
			int i19 = ~intValue & i17;
			int i20 = i19 & i18 | i18 ^ i19;
			// The identity hash of the object is mixed into the result along with the
			// field-derived values.
			int identityHashCode = System.identityHashCode(user);
			int i21 = i20 * 236;
			int i22 = i15 * 14601;
			int i23 = i21 & i22;
			int i24 = (i22 | i21) & ~i23;
			int i25 = -(-(i23 << 1));
			int i26 = (i24 & i25) + (i24 | i25);
			int i27 = ~i20;
			int i28 = ~i20 | i20;
			int i29 = i27 & i28;
			int i30 = ~identityHashCode;
			int i31 = i29 & i30;
			int i32 = (i30 | i29) & ~i31;
			int i33 = i32 & i31 | i32 ^ i31;
			int i34 = (i33 | ~i33) & ~i33;
			int i35 = ~i16;
			int i36 = ~i34 & i16 | i34 & i35;
			int i37 = i34 & i16;
			int i38 = (i37 & i36 | i36 ^ i37) * -235;
			int i39 = (i26 ^ i38) + ((i26 & i38) << 1);
			int i40 = ~identityHashCode;
			int i41 = i29 & i40 | ~i29 & identityHashCode;
			int i42 = i29 & identityHashCode;
			int i43 = ~(i42 & i41 | i41 ^ i42);
			int i44 = (i43 & i16 | (~i43 & i16 | i35 & i43)) * -470;
			int i45 = i39 & i44;
			int i46 = ((i44 | i39) & ~i45) + (i45 << 1);
			int i47 = ~i16;
			int i48 = i20 & i47 | i47 ^ i20;
			int i49 = (i48 | ~i48) & ~i48;
			int i50 = i27 & i28;
			int i51 = i16 & i50 | i50 ^ i16;
			int i52 = i51 & i40 | ~i51 & identityHashCode;
			int i53 = identityHashCode & i51;
			int i54 = ~(i53 & i52 | i52 ^ i53);
			int i55 = i49 & i54;
			int i56 = (i54 | i49) & ~i55;
			int i57 = (i56 & i55 | i56 ^ i55) * 235;
			int i58 = i46 & i57;
			int min = stateMin;
			int i59 = min & 0x77;
			int i60 = (min | 0x77) & ~i59;
			int i61 = i59 << 1;
			stateFlag = ((i60 & i61) + (i60 | i61)) % 128;
			// The int sum is boxed to an Integer, which hashCode unboxes.
			result = i58 + (i57 ^ i46 | i58);
		}
		return result;
	}
	
	@Override
    public final boolean equals( final Object obj )
    {
		// The result is cast to Boolean, so this selector triple must lead to isEqual; the other
		// branch returns an Integer.
		return (Boolean) anInt(new Object[]{this, obj}, -1854407624, 1854407624, System.identityHashCode(this));
    }
	
	@Override
    public final int hashCode()
    {
    	// The result is cast to Integer, so this triple must make the selector expression equal 1;
    	// the isEqual path would return a Boolean.
    	return ((Integer) anInt(new Object[]{this}, -1267115068, 1267115069, System.identityHashCode(this))).intValue();
    }
}
