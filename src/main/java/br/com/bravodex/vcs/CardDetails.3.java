package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.tokenization.vault.plvault.core.to.v1.CardMetaData;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;

/**
 * All three fields stay null; equals counts a null field as matching a null in the other object.
 */
@SuppressWarnings("unused")
@HstJsonObject
public class CardDetails implements Serializable {

	private static final long serialVersionUID = -4182367498717547456L;
	// Shared state updated by the integrity checks in the methods below
	private static int seedA = 1;
	private static int seedB = 0;
	
	@HstJsonField("panUniqueId")
	private final String panUniqueId;
	
	@HstJsonField("cardMetaData")
	private final CardMetaData cardMetaData;
	
	@HstJsonField("termsAndConditionId")
	private final String termsAndConditionId;
	
	public CardDetails() {
		super();		
		this.cardMetaData = null;
		this.panUniqueId = null;
		this.termsAndConditionId = null;
	}

	public CardDetails(CardMetaData cardMetaData, String panUniqueId, String termsAndConditionId) {
		super();		
		this.cardMetaData = cardMetaData;
		this.panUniqueId = panUniqueId;
		this.termsAndConditionId = termsAndConditionId;
	}

	/**
	 * Backs getPanUniqueId; args[0] must be a CardDetails.
	 */
	private static Object readPanUniqueId(Object[] args) {
		CardDetails details = (CardDetails) args[0];
		int state = seedB;
		int next = b_2.A(state ^ 0x56, (state & 0x56) << 1, 1, 128);
		seedA = next;
		String panUniqueId = details.panUniqueId;
		// For an odd next, check is next + 1, which is even, so the field is returned. An even
		// next makes check odd, and throw null raises a NullPointerException.
		int check = (next & 1) + (next | 1);
		seedB = check % 128;
		if (check % 2 != 0) {
			throw null;
		}
		return panUniqueId;
	}

	/**
	 * Every call goes to readPanUniqueId, whatever key, offset and salt hold.
	 */
	public static Object dispatch(Object[] args, int key, int offset, int salt) {
		return readPanUniqueId(args);
	}

	@Override
	public boolean equals(Object obj) {
		int first = seedA;
		// ((x | k) << 1) - (x ^ k) equals x + k, so step is seedA + 91. It is odd, and throws,
		// when seedA is even. The starting seedA of 1 gives 92 and passes.
		int step = ((first | 0x5b) << 1) - (first & ~0x5b | ~first & 0x5b);
		seedB = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		if (this == obj) {
			// By the same identity next is seedA + 107. It is even whenever the check above
			// passed, so identical references return true.
			int next = (first ^ 0x6b) - ~((first & 0x6b) << 1) - 1;
			seedB = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return true;
		}
		if (obj == null) {
			int next = ((first ^ 0x5d) + ((first & 0x5d) << 1)) % 128;
			seedB = next;
			int doubled = (next | 0x55) << 1;
			int negated = -(~next & 0x55 | next & ~0x55);
			seedA = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
			return false;
		}
		if (getClass() != obj.getClass()) {
			int second = seedB;
			int common = second & 0x49;
			int diff = ~common & (second | 0x49);
			int carry = common << 1;
			seedA = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
			// seedA ends as (seedB + 115) % 128.
			seedA = (-2 - ~((second & 0x74) + (second | 0x74))) % 128;
			return false;
		}
		// Fields are compared in the order cardMetaData, panUniqueId, termsAndConditionId. Two
		// nulls count as equal, and the first mismatch returns false.
		CardDetails other = (CardDetails) obj;
		CardMetaData cardMetaData = this.cardMetaData;
		if (cardMetaData == null) {
			int second = seedB;
			seedA = ((second ^ 0x2d) + ((second & 0x2d) << 1)) % 128;
			if (other.cardMetaData != null) {
				int doubled = (second | 0x3b) << 1;
				int negated = -(second ^ 0x3b);
				int shifted = (seedA = ((doubled & negated) + (doubled | negated)) % 128) + 72;
				seedB = (~shifted + (shifted << 1)) % 128;
				return false;
			}
		} else if (!cardMetaData.equals(other.cardMetaData)) {
			int current = seedA;
			int sum = ((current | 0x22) << 1) - (current ^ 0x22);
			int next = ~sum + (sum << 1);
			seedB = next % 128;
			// next is seedA + 33. With seedA still the odd value checked at entry, next is even
			// and result is false.
			boolean result = next % 2 != 0;
			int common = current & 0x67;
			int doubled = (current ^ 0x67 | common) << 1;
			int negated = -((current | 0x67) & ~common);
			int check = (doubled & negated) + (negated | doubled);
			seedB = check % 128;
			if (check % 2 != 0) {
				// check is seedA + 103, which is even for an odd seedA. An odd check divides by
				// zero and throws ArithmeticException.
				int trap = 37 / 0;
			}
			return result;
		}
		String panUniqueId = this.panUniqueId;
		if (panUniqueId == null) {
			int second = seedB;
			int common = second & 0x1f;
			int merged = second | 0x1f;
			// next is seedB + 31. seedB is still the even (seedA + 91) % 128 from entry when no
			// other call runs in between, so next is odd and the throw is skipped.
			int next = ((common | merged) << 1) - (common ^ merged);
			seedA = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			if (other.panUniqueId != null) {
				int shared = second & 0x7b;
				seedA = b_2.B(shared, ~-(-(second ^ 0x7b | shared)), 1, 128);
				return false;
			}
		} else if (!panUniqueId.equals(other.panUniqueId)) {
			int second = seedB;
			int common = second & 0x13;
			int next = (((second | 0x13) & ~common) + (common << 1)) % 128;
			seedA = next;
			// next is seedB + 19 and check is next + 55, so an odd next keeps check even.
			int check = ((next ^ 0x37 | next & 0x37) << 1) - (~next & 0x37 | next & ~0x37);
			seedB = check % 128;
			if (check % 2 != 0) {
				throw null;
			}
			return false;
		}
		String termsAndConditionId = this.termsAndConditionId;
		if (termsAndConditionId == null) {
			int current = seedA;
			int common = current & 0x61;
			int doubled = (current ^ 0x61 | common) << 1;
			int negated = -((current | 0x61) & ~common);
			// sum is seedA + 97; an even sum throws.
			int sum = (doubled ^ negated) + ((negated & doubled) << 1);
			int next = sum % 128;
			seedB = next;
			if (sum % 2 != 0) {
				throw null;
			}
			if (other.termsAndConditionId != null) {
				int low = next & 0xf;
				seedA = b_2.B((next | 0xf) & ~low, ~(low << 1), 1, 128);
				return false;
			}
		} else if (!termsAndConditionId.equals(other.termsAndConditionId)) {
			int current = seedA;
			int common = current & 0x6d;
			seedA = ((seedB = (((current | 0x6d) & ~common) + (common << 1)) % 128) + 99) % 128;
			return false;
		}
		int second = seedB;
		seedA = b_2.A(second & 0x44, second | 0x44, 1, 128);
		return true;
	}

	@Override
	public int hashCode() {
		int second = seedB;
		int common = second & 0x5f;
		int merged = -(-(second ^ 0x5f | common));
		// step is seedB + 95, so the hash starts from 31 when seedB is even and from 36 when it is
		// odd.
		int step = (common ^ merged) + ((common & merged) << 1);
		seedA = step % 128;
		int parity = step % 2;
		int termsHash = 0;
		int seed;
		int metaHash;
		computed: {
			nonNull: {
				if (parity == 0) {
					CardMetaData cardMetaData = this.cardMetaData;
					seed = 36;
					if (cardMetaData != null) {
						break nonNull;
					}
				} else {
					CardMetaData cardMetaData = this.cardMetaData;
					seed = 31;
					if (cardMetaData != null) {
						break nonNull;
					}
				}
				int low = second & 9;
				int diff = (second | 9) & ~low;
				int carry = low << 1;
				// next is seedB + 9. A null cardMetaData adds 0 when seedB is even and 1 when it
				// is odd.
				int next = (diff ^ carry) + ((diff & carry) << 1);
				seedA = next % 128;
				metaHash = next % 2 == 0 ? 1 : 0;
				break computed;
			}
			metaHash = this.cardMetaData.hashCode();
			int current = seedA;
			int shared = current & 0x57;
			seedB = b_2.B((current ^ 0x57 | shared) << 1, ~-((current | 0x57) & ~shared), 1, 128);
		}
		int metaTerm = -(-metaHash);
		// The whole hash is ((seed + metaHash) * 31 + panHash) * 31 + termsHash, with int overflow
		// wrapping. Example: all fields null and seedB even give 31 * 31 * 31 = 29791.
		int result = ((seed & metaTerm) + (metaTerm | seed)) * 31;
		String panUniqueId = this.panUniqueId;
		int panHash;
		if (panUniqueId == null) {
			int state = seedB;
			int shared = state & 0x51;
			int joined = -(-(state ^ 0x51 | shared));
			int next = ((shared & joined) + (joined | shared)) % 128;
			seedA = next;
			seedB = b_2.A(next ^ 0x46, (next & 0x46) << 1, 1, 128);
			panHash = 0;
		} else {
			panHash = panUniqueId.hashCode();
			int state = seedB;
			int sum = (state & 0x46) + (state | 0x46);
			seedA = (~sum + (sum << 1)) % 128;
		}
		int both = result & panHash;
		int either = -(-(panHash | result));
		int combined = (both & either) + (either | both);
		int scaled = combined * 31;
		String termsAndConditionId = this.termsAndConditionId;
		if (termsAndConditionId == null) {
			int current = seedA;
			int diff = current ^ 0x55;
			seedB = (((current & 0x55 | diff) << 1) - diff) % 128;
		} else {
			termsHash = termsAndConditionId.hashCode();
			int current = seedA;
			int shared = current & 0x79;
			seedB = (shared + (current ^ 0x79 | shared)) % 128;
		}
		int current = seedA;
		seedB = (((current | 0x41) << 1) - (current ^ 0x41)) % 128;
		return scaled + termsHash;
	}

	public final String getPanUniqueId() {
		// Reads panUniqueId through dispatch, so it throws NullPointerException when the seed
		// check in readPanUniqueId fails.
		return (String) dispatch(new Object[]{this}, -1536500270, 1536500270, System.identityHashCode(this));
	}

	
}
