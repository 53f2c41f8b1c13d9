/*
 * Adds a mandatory cryptogram byte array to the TspRequest fields. equals and hashCode go through
 * the static dispatch method, which either runs equalsImpl or computes the hash inline from the
 * parent hash and the array hash. Both paths rewrite the static state and counter fields that all
 * instances share.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import java.util.Arrays;

@HstJsonObject
public final class CryptogramRequest extends TspRequest {

	/**
	 * Shared by all instances. Each equals or hashCode call recomputes it from counter, and the
	 * reverse also happens.
	 */
	private static int state = 1;
	private static int counter;
	private final static long serialVersionUID = 8203339903884217457L;

	@HstJsonField(value = "cryptogram", mandatory = true)
	private final byte[] cryptogram;

	public CryptogramRequest() {
		super();
		cryptogram = null;
	}

	/**
	 * Keeps the passed array reference, so changes the caller makes to it later change equality
	 * and the hash.
	 */
	public CryptogramRequest(long id, String name, int state, String accountNumber, String accountToken, String tavv, long validFrom, long validThru, byte[] cryptogram) {
		super(id, name, state, accountNumber, accountToken, tavv, validFrom, validThru);
		this.cryptogram = cryptogram;
	}

	@Override
	public final int hashCode() {
		return ((Integer)dispatch(new Object[]{this}, -2144250341, 2144250342, System.identityHashCode(this))).intValue();
	}

	@Override
	public final boolean equals(Object obj) {
	    return (boolean)dispatch(new Object[]{this, obj}, 1491235853, -1491235853, System.identityHashCode(this));
	}

	// The key pair selects the implementation: the hash code when the expression yields 1, equalsImpl otherwise.
	public static Object dispatch(Object[] args, int key, int check, int hash) {
		// args[0] is the receiving CryptogramRequest, and args[1], used only for equals, is the
		// other object.
		int invertedKey = ~key;
		int invertedCheck = ~check;
		int invertedHash = ~hash;
		Object result;
		if ((~(key | invertedCheck | hash) | ~(check | (invertedKey | invertedHash))) * 210
				+ ((~(invertedCheck | invertedHash) | ~(invertedKey | hash)) * 210 + (~(invertedKey | invertedCheck) * 210 + (check * -209 + key * -209))) != 1) {
			result = equalsImpl(args);
		} else {
			CryptogramRequest obj = (CryptogramRequest)args[0];
			int current = counter;
			int t1 = current & 0xb;
			int t2 = -(-(current ^ 0xb | t1));
			// (t1 & t2) + (t2 | t1) equals counter + 11, which becomes the new state modulo 128.
			int t3 = (t1 & t2) + (t2 | t1);
			state = t3 % 128;
			// The parity of counter + 11 picks the formula. The odd branch reduces to superHash *
			// 31 + arrayHash: superHash 2 and arrayHash 7 give 62 - (-9) - 2 = 69.
			result = t3 % 2 == 0 ? obj.superHashCode() * 125 % Arrays.hashCode(obj.cryptogram)
					: obj.superHashCode() * 31 - ~-~-(-Arrays.hashCode(obj.cryptogram)) - 2;
		}
		return result;
	}

	/**
	 * Checks in order: identity, parent equality, exact class, then array contents.
	 */
	private static Object equalsImpl(Object[] args) {
		Boolean notEqual = false;
		CryptogramRequest cryptogramRequest = (CryptogramRequest)args[0];
		Object obj = args[1];
		int current = state;
		int t1 = (current ^ 0x44) + ((current & 0x44) << 1);
		// t1 is state + 68, and ~t1 + 2*t1 equals t1 - 1, so counter becomes (state + 67) % 128.
		counter = (~t1 + (t1 << 1)) % 128;
		if (cryptogramRequest == obj) {
			System.identityHashCode(cryptogramRequest);
			System.identityHashCode(cryptogramRequest);
			int currentCounter = counter;
			int t2 = currentCounter | 0x69;
			int t3 = t2 << 1;
			int t4 = -(~(currentCounter & 0x69) & t2);
			state = ((t3 ^ t4) + ((t4 & t3) << 1)) % 128;
			return Boolean.TRUE;
		}
		if (!cryptogramRequest.superEquals(obj)) {
			int currentState = state;
			int t2 = currentState & 0x39;
			int t3 = currentState ^ 0x39 | t2;
			counter = ((t2 & t3) + (t3 | t2)) % 128;
			return notEqual;
		}
		Class otherClass = obj.getClass();
		// Requires an exact class match after the parent comparison has passed.
		if (CryptogramRequest.class != otherClass) {
			int currentState = state;
			int t2 = currentState & 0x75;
			counter = b_2.B((currentState | 0x75) & ~t2, ~-(-(t2 << 1)), 1, 128);
			return Boolean.FALSE;
		}
		CryptogramRequest cryptogramRequest2 = (CryptogramRequest) obj;
		// Compares array contents, and two null arrays count as equal.
		if (Arrays.equals(cryptogramRequest.cryptogram, cryptogramRequest2.cryptogram)) {
			int t2 = state + 73;
			counter = t2 % 128;
			if (t2 % 2 != 0) {
				throw null;
			}
			return Boolean.TRUE;
		}
		int currentCounter = counter;
		int t2 = (currentCounter ^ 0x45 | currentCounter & 0x45) << 1;
		int t3 = -(currentCounter & ~0x45 | ~currentCounter & 0x45);
		state = ((t2 ^ t3) + ((t2 & t3) << 1)) % 128;
		int t4 = currentCounter | 0x23;
		int t5 = t4 << 1;
		int t6 = -(~(currentCounter & 0x23) & t4);
		int t7 = (t5 ^ t6) + ((t6 & t5) << 1);
		state = t7 % 128;
		if (t7 % 2 == 0) {
			throw null;
		}
		return notEqual;
	}

	private boolean superEquals(Object other) {
		return super.equals(other);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
