package br.com.bravodex.vcs;

import java.io.Serializable;
import java.util.List;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

/**
 * Immutable, serializable value with six fields, each bound to a JSON key by HstJsonField. equals
 * compares all six in a fixed order, while both equals and hashCode also read and update the two
 * static counters at the bottom.
 */
@HstJsonObject
public class authenticateUserFingerprint implements Serializable{

	/**
	 * Java serialization checks this id when reading a stream back, so changing it makes
	 * previously serialized instances fail to load.
	 */
	private static final long serialVersionUID = 405949665767071605L;

	@HstJsonField("vProvisionedTokenID")
	private final String vProvisionedTokenID;

	@HstJsonField("mac")
	private final String mac;

	@HstJsonField("api")
	private final String api;

	/**
	 * Primitive, so it is compared with != in equals and is added to the hash as-is; the no-arg
	 * constructor leaves it at zero.
	 */
	@HstJsonField("sc")
	private final int sc;

	/**
	 * Compared with List.equals, which needs the same elements in the same order.
	 */
	@HstJsonField("tvls")
	private final List<String> tvls;

	@HstJsonField("encryptionMetaData")
	private final String encryptionMetaData;

	/**
	 * Every reference field stays null and sc is zero, so equals and hashCode take their null
	 * branches for all five reference fields.
	 */
	public authenticateUserFingerprint(){
		this.vProvisionedTokenID = null;
		this.mac = null;
		this.api = null;
		this.sc = 0;
		this.tvls = null;
		this.encryptionMetaData = null;
	}

	/**
	 * References are stored exactly as passed, with no null checks and no copy of the list, so
	 * later changes to the caller's list show through tvls.
	 */
	public authenticateUserFingerprint(String vProvisionedTokenID, String mac, String api, int sc, List<String> tvls, String encryptionMetaData) {
		this.vProvisionedTokenID = vProvisionedTokenID;
		this.mac = mac;
		this.api = api;
		this.sc = sc;
		this.tvls = tvls;
		this.encryptionMetaData = encryptionMetaData;
	}

	/**
	 * Checks identity, null and exact class, then returns at the first field that differs, in the
	 * order api, encryptionMetaData, mac, sc, tvls, vProvisionedTokenID. Every branch also moves
	 * cursor and guardState, and some branches either return a value taken from their parity or
	 * throw: throw null raises NullPointerException.
	 */
	@Override
	public boolean equals(Object obj) {
		int state = guardState;
		// With guardState 0, start is 9; on the identity branch next is 130, which is even, so the
		// method returns true and leaves guardState at 2.
		int start = (state + 9) % 128;
		cursor = start;
		if (this == obj) {
			int next = start + 121;
			guardState = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return true;
		}
		if (obj == null) {
			int step = (state + 31) % 128;
			cursor = step;
			int next = step + 3;
			guardState = next % 128;
			if (next % 2 != 0) {
				throw new ArithmeticException("/ by zero");
			}
			return false;
		}
		// Exact runtime class match, so an instance of a subclass never compares equal here.
		if (getClass() != obj.getClass()) {
			int step = (guardState + 91) % 128;
			cursor = step;
			int next = step + 9;
			guardState = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return false;
		}

		authenticateUserFingerprint candidate = (authenticateUserFingerprint) obj;
		// If only candidate.api is set, the result is the parity of cursor + 79; with cursor 9
		// that is 88, which is even, so it returns false.
		if (this.api == null) {
			int current = cursor;
			guardState = (current + 87) % 128;

			if (candidate.api != null) {
				int next = current + 79;
				guardState = next % 128;
				return next % 2 != 0;
			}
		} else if (!this.api.equals(candidate.api)) {
			cursor = (guardState + 67) % 128;
			return false;
		}
		if (this.encryptionMetaData == null) {
			int current = guardState;
			cursor = (current + 5) % 128;

			if (candidate.encryptionMetaData != null) {
				cursor = (current + 117) % 128;
				return false;
			}
		} else if (!this.encryptionMetaData.equals(candidate.encryptionMetaData)) {
			int current = cursor;
			guardState = b_2.B((current | 0x65) << 1, (current ^ 0x65) - 1, 1, 128);
			int next = current + 35;
			guardState = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return false;
		}
		if (this.mac == null) {
			int step = (guardState + 117) % 128;
			cursor = step;

			if (candidate.mac != null) {
				int next = step + 75;
				guardState = next % 128;
				boolean result = next % 2 != 0;
				next = step + 119;
				guardState = next % 128;
				if (next % 2 != 0) {
					throw new ArithmeticException("/ by zero");
				}
				return result;
			}
		} else if (!this.mac.equals(candidate.mac)) {
			int current = guardState;
			int step = b_2.B(current & 0x17, ~(current | 0x17), 1, 128);
			cursor = step;
			guardState = (step + 37) % 128;
			return false;
		}
		if (this.sc != candidate.sc) {
			int step = (guardState + 5) % 128;
			cursor = step;
			guardState = (step + 55) % 128;
			return false;
		}
		if (this.tvls == null) {
			int step = (guardState + 53) % 128;
			cursor = step;

			if (candidate.tvls != null) {
				guardState = b_2.A(step & 0x2c, step | 0x2c, 1, 128);
				int next = guardState + 97;
				cursor = next % 128;
				if (next % 2 == 0) {
					throw null;
				}
				return false;
			}
		} else if (!this.tvls.equals(candidate.tvls)) {
			int step = (guardState + 37) % 128;
			cursor = step;
			int next = step + 121;
			guardState = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return false;
		}
		if (this.vProvisionedTokenID == null) {
			int step = b_2.D(cursor & 0x1e, cursor | 0x1e, -1, 128);
			guardState = step;

			if (candidate.vProvisionedTokenID != null) {
				step += 3;
				cursor = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
				return false;
			}
		} else if (!this.vProvisionedTokenID.equals(candidate.vProvisionedTokenID)) {
			// When the token ids differ, the result is true if guardState + 5 is even, so a
			// mismatch here does not always return false.
			int next = guardState + 5;
			int step = next % 128;
			cursor = step;
			boolean result = next % 2 == 0;
			guardState = (step + 1) % 128;
			return result;
		}
		// With guardState 2, next is 89, which is odd, so the method returns true; an odd
		// guardState makes next even and the method throws instead.
		int next = guardState + 87;
		cursor = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int current = cursor;
		int step = current + 23;
		guardState = step % 128;

		// The starting value comes from the parity of cursor + 23; with cursor 1 that is 24, which
		// is even, so it is 31.
		int i = (step % 2 != 0) ? 34 : 31;
		int result;
		if (this.api != null) {
			result = this.api.hashCode();
			guardState = (cursor + 69) % 128;
		} else {
			guardState = (current + 63) % 128;
			result = 0;
		}
		result = i + result;
		int partial = result * 31;

		int metaHash;
		if (this.encryptionMetaData == null) {
			int next = cursor + 71;
			guardState = next % 128;
			metaHash = (next % 2 != 0) ? 1 : 0;
			cursor = (guardState + 13) % 128;
		} else {
			metaHash = this.encryptionMetaData.hashCode();
			cursor = (guardState + 59) % 128;
		}
		// the two arguments differ by partial + metaHash + 1, masked with the identity hash
		int identityHash = System.identityHashCode(this);
		int masked = (metaHash | (partial & identityHash)) * 160 + 1;
		int rest = partial + metaHash + 1 - masked;
		result = b_2.C((rest | masked) << 1, masked ^ rest, 1, 31);

		int macHash;
		if (this.mac == null) {
			int state = (guardState + 53) % 128;
			cursor = state;
			guardState = b_2.B(state ^ 0x27, ~((state & 0x27) << 1), 1, 128);
			macHash = 0;
		} else {
			macHash = this.mac.hashCode();
			guardState = (cursor + 61) % 128;
		}
		// In two's complement ~macHash equals -macHash - 1, and sc is added after the b_2.C call.
		result = b_2.C(result, ~macHash, 1, 31) + this.sc;

		int listHash;
		if (this.tvls == null) {
			cursor = (guardState + 105) % 128;
			listHash = 0;
		} else {
			listHash = this.tvls.hashCode();
			guardState = (cursor + 45) % 128;
		}
		// The list hash is added and the total is multiplied by 31 again before the token hash is
		// added.
		result = (result * 31 + listHash) * 31;

		int tokenHash = 0;
		if (this.vProvisionedTokenID == null) {
			int state = cursor;
			int shifted = b_2.B(state & 0x5d, ~(state | 0x5d), 1, 128);
			guardState = shifted;
			cursor = (shifted + 23) % 128;
		} else {
			tokenHash = this.vProvisionedTokenID.hashCode();
			guardState = (cursor + 77) % 128;
		}
		result = result + tokenHash;

		int next = cursor + 49;
		guardState = next % 128;
		// Throws when cursor + 49 is odd, which happens when cursor is even at this point.
		if (next % 2 != 0) {
			throw null;
		}
		return result;
	}

	// shared counters; their parity decides some of the results and throws above
	private static int cursor =1;
	/**
	 * Because both fields are static and written without locking, a call on one instance changes
	 * the starting values, and so the results or throws, of the next call on any other instance.
	 */
	private static int guardState =0;
}
