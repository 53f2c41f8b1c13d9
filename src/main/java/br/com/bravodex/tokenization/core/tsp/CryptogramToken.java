/*
 * Carries a token cryptogram as a byte array on top of the request fields kept by TspRequest, and
 * defines value equality and hashing for it. equals and hashCode each pack their arguments into an
 * Object array and call the static dispatch with two fixed keys plus the identity hash of this.
 * dispatch either computes the hash itself or hands off to compareFields. Equality checks
 * reference identity, then TspRequest equality, then exact class, then array contents. The static
 * counters are shared by every instance and rewritten on each of these calls.
 */
package br.com.bravodex.tokenization.core.tsp;

import android.support.v4.media.a_2;
import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import java.util.Arrays;

/**
 * <p>Object containing the token cryptogram.</p>
 */
@HstJsonObject
public final class CryptogramToken extends TspRequest {
	/** SerialVersionUID */
	private static final long serialVersionUID = -3681419086592793187L;

	/** Token Cryptogram */
	@HstJsonField("cryptogram")
	private final byte[] cryptogram;

	/**
	 * Empty constructor.
	 */
	public CryptogramToken() {
		this.cryptogram = null;
	}

	/**
	 * Constructor.
	 */
	public CryptogramToken(long wallletAccount, String reference, int status, final String fullName, final String logicalName,
			final String deviceTokenizedId, long tokenExpirationYear, long tokenExpirationMonth,
			byte[] cryptogram) {
		super(wallletAccount, reference, status, fullName, logicalName, deviceTokenizedId, tokenExpirationYear, tokenExpirationMonth);
		this.cryptogram = cryptogram;
	}

	// Counters mixed on every call; their parity selects which paths are taken
	private static int state = 1;
	private static int index;
	
	/**
	 * Expects the receiver at objArr[0] and the candidate at objArr[1]; each exit first rewrites
	 * one counter from the other with bit arithmetic reduced by % 128, and some exits take their
	 * returned boolean from the parity of that value.
	 */
	private static Object compareFields(Object[] objArr) {
		boolean z = false;
		CryptogramToken obj = (CryptogramToken)objArr[0];
		Object obj2 = objArr[1];
		int i = index;
		int i2 = i & 0x3d;
		int i3 = -(-(i ^ 0x3d | i2));
		state = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
		if (obj == obj2) {
			int i4 = i & 0x6f;
			int i5 = (i ^ 0x6f | i4) << 1;
			int i6 = -(~i4 & (i | 0x6f));
			int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
			state = i7 % 128;
			return i7 % 2 != 0 ? true : z;
		}
		// Superclass equality is checked before the class test, so TspRequest decides how a
		// foreign type or null is handled at this step.
		if (!obj.superEquals(obj2)) {
			int i9 = state;
			int i10 = i9 & 0x6d;
			int i11 = i10 + (i9 ^ 0x6d | i10);
			index = i11 % 128;
			if (i11 % 2 != 0) {
				z = true;
			}
			i9 += 59;
			index = i9 % 128;
			if (i9 % 2 != 0) {
				throw null;
			}
			return z;
		}
		Class<?> cls = obj2.getClass();
		// An exact class match is required rather than instanceof; since the class is final this
		// only rejects other types.
		if (CryptogramToken.class != cls) {
			int i12 = index;
			int i13 = i12 & ~0x7b | ~i12 & 0x7b;
			int i14 = (i12 & 0x7b) << 1;
			int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
			state = i15 % 128;
			return i15 % 2 == 0 ? true : z;
		}
		CryptogramToken obj3 = (CryptogramToken)obj2;
		// Arrays.equals compares length and every element, and treats two null arrays as equal, so
		// two tokens without a cryptogram can still match.
		if (!Arrays.equals(obj.cryptogram, obj3.cryptogram)) {
			int i18 = state;
			index = a_2.D((i18 | 0x44) << 1, i18 ^ 0x44, -1, 128);
			return Boolean.FALSE;
		}
		int i19 = index;
		int i20 = i19 & 0x37;
		int i21 = i20 + (i19 ^ 0x37 | i20);
		state = i21 % 128;
		if (i21 % 2 == 0) {
			throw null;
		}
		return Boolean.TRUE;
	}

	/**
	 * objArr holds the receiver, plus the candidate for equals; the result comes back boxed, so
	 * each caller casts it to Boolean or Integer.
	 */
	public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
		int notI = ~i;
		int notI3 = ~i3;
		Object result;
		// Selects the operation from the three keys: 1 = hash code, otherwise comparison
		if ((notI | ~(i2 | notI3)) * 783 + (~(notI | notI3 | i2) * -783 + (~i2 * -783 + (i2 * -782 + i * 784))) != 1) {
			result = compareFields(objArr);
		} else {
			CryptogramToken obj = (CryptogramToken)objArr[0];
			int i4 = index;
			int i5 = i4 & 0x75;
			int i6 = ((i4 | 0x75) & ~i5) + (i5 << 1);
			state = i6 % 128;
			int hash;
			if (i6 % 2 == 0) {
				hash = obj.superHashCode() / 84 >>> Arrays.hashCode(obj.cryptogram);
			} else {
				int i7 = obj.superHashCode() * 31;
				int cryptogramHash = Arrays.hashCode(obj.cryptogram);
				// In this branch the hash is 31 times the superclass hash plus the array hash,
				// with the addition written as XOR plus shifted AND; for 5 and 3 that gives 5^3=6
				// plus (5&3)<<1=2, which is 8.
				hash = ((cryptogramHash & i7) << 1) + (i7 ^ cryptogramHash);
			}
			result = hash;
		}
		return result;
	}
	
	@Override
	public final boolean equals(Object obj) {
		return (Boolean)dispatch(new Object[]{this, obj}, -1386398694, 1386398694, System.identityHashCode(this));
	}

	@Override
	public final int hashCode() {
		return (Integer)dispatch(new Object[]{this}, -985766661, 985766662, System.identityHashCode(this));
	}

	/**
	 * These bridges let the static helpers reach the TspRequest versions of equals and hashCode,
	 * which a static method cannot call through super.
	 */
	private boolean superEquals(Object obj) {
		return super.equals(obj);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
