/*
 * Holds one payment token's details as final fields: identifiers, type, several encrypted byte
 * arrays, a credential list, authentication methods, two Long lifetimes and the last four digits.
 * HstJsonField maps each field to a JSON name. Every public getter passes a pair of constants to
 * dispatch, which picks a private reader from their sum. Each reader returns one field and steps
 * the static counters mixA and mixB, and some readers throw depending on the parity of the new
 * counter value. equals and hashCode walk the fields in one fixed order and step the same
 * counters, so the result of a call, including whether it throws, depends on the calls made before
 * it on any instance.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.tokenization.vault.plvault.core.to.v1.CredentialsData;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

@HstJsonObject
public class TokenDetails implements Serializable
{
	// rolling state that every accessor advances
	private static int mixA = 1;
	/**
	 * mixB starts at 0 and mixA at 1. Readers, equals and hashCode overwrite one or both with a
	 * value reduced by % 128, and the next call on any instance starts from what the last call
	 * left.
	 */
	private static int mixB;

	/**
	 * Fixed stream version for Java serialization; changing it makes earlier serialized instances
	 * fail to load with InvalidClassException. Static fields such as mixA and mixB are never part
	 * of the serialized form.
	 */
	private static final long serialVersionUID = 5488436059684850805L;

	@HstJsonField(value="tokenUniqueId")
	private final String tokenUniqueId;

	@HstJsonField(value="tokenType")
	private final String tokenType;

	@HstJsonField(value="encryptedTokenExpiry")
	private final byte[] encryptedTokenExpiry;

	@HstJsonField(value="tokenCredentials")
	private final List<CredentialsData> tokenCredentials;

	/**
	 * Has no getter: only equals and hashCode read this list, and in both it is the first field
	 * handled.
	 */
	@HstJsonField(value="authenticationMethods")
	private final List<Object> authenticationMethods;

	/**
	 * Byte-array fields are compared with Arrays.equals and hashed with Arrays.hashCode, so
	 * equality follows content rather than array identity. Getters hand back the stored array
	 * itself, so a caller that changes it changes this object.
	 */
	@HstJsonField(value="encryptedCardProfile")
	private final byte[] encryptedCardProfile;

	@HstJsonField(value="encryptedTokenPan")
	private final byte[] encryptedTokenPan;

	@HstJsonField(value="encryptedTokenCvv")
	private final byte[] encryptedTokenCvv;

	@HstJsonField(value="encryptedCardPrintedName")
	private final byte[] encryptedCardPrintedName;

	/**
	 * Neither Long lifetime has a getter; equals matches them with Long.equals, so two nulls count
	 * as a match.
	 */
	@HstJsonField(value="tokenCredentialLifeTimeAuthorization")
	private final Long tokenCredentialLifeTimeAuthorization;

	@HstJsonField(value="tokenCredentialLifeTimeClientView")
	private final Long tokenCredentialLifeTimeClientView;

	@HstJsonField(value="tokenLast4")
	private final String tokenLast4;

	/**
	 * Leaves every field null; since the fields are final, an instance built this way returns null
	 * from any getter that does not throw.
	 */
	public TokenDetails()
	{
		this.tokenUniqueId = null;
		this.tokenType = null;
		this.encryptedTokenExpiry = null;
		this.tokenCredentials = null;
		this.authenticationMethods = null;
		this.encryptedCardProfile = null;
		this.encryptedTokenPan = null;
		this.encryptedTokenCvv = null;
		this.encryptedCardPrintedName = null;
		this.tokenCredentialLifeTimeAuthorization = null;
		this.tokenCredentialLifeTimeClientView = null;
		this.tokenLast4 = null;
	}

	/**
	 * Picks a reader from key + offset, with args[0] as the TokenDetails to read; a
	 * non-TokenDetails there gives ClassCastException. Checked bit by bit over key, offset and
	 * seed, every seed term in the selector cancels, so the identity hash that getters pass as
	 * seed never changes the case taken. Example: getTokenLast4 passes -749512774 and 749512776,
	 * whose sum 2 selects the inline tokenLast4 read.
	 */
	public static Object dispatch(Object[] args, int key, int offset, int seed) {
		// These negations are the building blocks of the selector; the terms weighted by 52 cancel
		// against each other, and 53 * offset - 51 * key reduces to key + offset.
		int notSeed = ~seed;
		int notSeedOrKey = notSeed | key;
		int notOffset = ~offset;
		int notKey = ~key;
		// result is set on every path, and the default also covers selector 0, which
		// getEncryptedCardProfile produces.
		Object result;
		// the selector evaluates to key + offset
		switch ((~(notKey | offset) | ~(notSeed | notKey)) * 52
				+ ((~notSeedOrKey | (~(notOffset | key) | ~(notOffset | notSeed))) * -52 + (~(notSeedOrKey | offset) * 52 + (offset * 53 + key * -51)))) {
			// Reached from getEncryptedTokenCvv: -914188285 + 914188286 = 1.
			case 1:
				result = readEncryptedTokenCvv(args);
				break;
			// Reached from getTokenLast4; unlike the other cases, this read is inline and has no
			// parity check of its own.
			case 2:
				{
					TokenDetails tokenDetails = (TokenDetails) args[0];
					int counter = TokenDetails.mixB;
					int common = counter & 0x55;
					// The first argument is counter ^ 0x55 written as (counter | 0x55) & ~common,
					// and the second is ~(common << 1) once the double negation cancels.
					int next = b_2.B((counter | 0x55) & ~common, ~-(-(common << 1)), 1, 128);
					TokenDetails.mixA = next;
					result = tokenDetails.tokenLast4;
					int overlap = next & 0x23;
					// overlap + (next ^ 0x23 | overlap) is (next & 0x23) + (next | 0x23), which
					// equals next + 35. For example, next 10 leaves mixB at 45.
					TokenDetails.mixB = (overlap + (next ^ 0x23 | overlap)) % 128;
					break;
				}
			// Reached from getTokenType: -1065169053 + 1065169056 = 3.
			case 3:
				result = readTokenType(args);
				break;
			// Reached from getTokenCredentials: -1660145465 + 1660145469 = 4.
			case 4:
				result = readTokenCredentials(args);
				break;
			// Reached from getEncryptedTokenPan: -500662699 + 500662704 = 5.
			case 5:
				result = readEncryptedTokenPan(args);
				break;
			// Reached from getEncryptedTokenExpiry: -1735945375 + 1735945381 = 6.
			case 6:
				result = readEncryptedTokenExpiry(args);
				break;
			// Reached from getTokenUniqueId: -1328136171 + 1328136178 = 7.
			case 7:
				result = readTokenUniqueId(args);
				break;
			// Reached from getEncryptedCardPrintedName: 232438052 - 232438044 = 8.
			case 8:
				result = readEncryptedCardPrintedName(args);
				break;
			default:
				result = readEncryptedCardProfile(args);
				break;
		}
		return result;
	}

	/**
	 * Sets mixB = (mixA + 103) % 128 and then mixA = (mixB + 29) % 128, and throws
	 * NullPointerException when that last sum is even. Starting from mixA 1: next is 104 and sum
	 * is 133, which is odd, so the array is returned and mixA becomes 5.
	 */
	private static Object readEncryptedTokenCvv(Object[] args) {
		TokenDetails tokenDetails = (TokenDetails) args[0];
		int counter = TokenDetails.mixA;
		// doubled is 2 * (counter | 0x67) and negDiff is -(counter ^ 0x67). Since 2(a | b) - (a ^
		// b) = a + b, their sum is counter + 0x67.
		int doubled = (counter ^ 0x67 | counter & 0x67) << 1;
		int negDiff = -(~counter & 0x67 | counter & ~0x67);
		// ((x | y) << 1) - (x ^ y) equals x + y, so next is doubled + negDiff, which is counter +
		// 103, reduced by % 128.
		int next = (((doubled | negDiff) << 1) - (negDiff ^ doubled)) % 128;
		TokenDetails.mixB = next;
		byte[] encryptedTokenCvv = tokenDetails.encryptedTokenCvv;
		// An xor plus the doubled and of the same operands is their sum, so sum is next + 0x1d.
		int sum = (next & ~0x1d | ~next & 0x1d) + ((next & 0x1d) << 1);
		TokenDetails.mixA = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
		return encryptedTokenCvv;
	}

	/**
	 * Sets mixA = (mixB + 9) % 128 and then mixB = (mixA + 3) % 128, and throws
	 * ArithmeticException when that sum is odd. From mixB 0: mixA becomes 9 and sum is 12, which
	 * is even, so the array is returned with mixB at 12.
	 */
	private static Object readEncryptedCardPrintedName(Object[] args) {
		TokenDetails tokenDetails = (TokenDetails) args[0];
		int counter = TokenDetails.mixB;
		int diff = counter ^ 9;
		int doubled = (counter & 9 | diff) << 1;
		int negDiff = -diff;
		// (doubled ^ negDiff) + ((doubled & negDiff) << 1) is doubled + negDiff, that is 2(counter
		// | 9) - (counter ^ 9), which equals counter + 9.
		int next = ((doubled ^ negDiff) + ((doubled & negDiff) << 1)) % 128;
		TokenDetails.mixA = next;
		byte[] encryptedCardPrintedName = tokenDetails.encryptedCardPrintedName;
		int nextDiff = next ^ 3;
		int nextDoubled = (next & 3 | nextDiff) << 1;
		int negNextDiff = -nextDiff;
		int sum = (nextDoubled ^ negNextDiff) + ((negNextDiff & nextDoubled) << 1);
		TokenDetails.mixB = sum % 128;
		if (sum % 2 != 0) {
			// Integer division by zero throws ArithmeticException, so the field read above is
			// never returned on this path.
			int trap = 92 / 0;
		}
		return encryptedCardPrintedName;
	}

	/**
	 * Changes only mixB, setting it to (mixA + 123) % 128, and throws ArithmeticException when the
	 * sum is odd. From mixA 5 the sum is 128, which is even, so mixB becomes 0 and the array is
	 * returned.
	 */
	private static Object readEncryptedTokenPan(Object[] args) {
		TokenDetails tokenDetails = (TokenDetails) args[0];
		System.identityHashCode(tokenDetails);
		System.identityHashCode(tokenDetails);
		byte[] encryptedTokenPan = tokenDetails.encryptedTokenPan;
		int counter = TokenDetails.mixA;
		int common = counter & 0x7b;
		// The double negation cancels, so merged is counter | 0x7b; then (common & merged) +
		// (merged | common) is common + merged, which equals counter + 0x7b.
		int merged = -(-(counter ^ 0x7b | common));
		int sum = (common & merged) + (merged | common);
		TokenDetails.mixB = sum % 128;
		if (sum % 2 != 0) {
			int trap = 98 / 0;
		}
		return encryptedTokenPan;
	}

	/**
	 * Sets mixB = (mixA + 43) % 128 and throws ArithmeticException when the sum is odd. From mixA
	 * 1 the sum is 44, which is even, so the array is returned.
	 */
	private static Object readEncryptedTokenExpiry(Object[] args) {
		TokenDetails tokenDetails = (TokenDetails) args[0];
		int counter = TokenDetails.mixA;
		int common = counter & 0x2b;
		int diff = (counter | 0x2b) & ~common;
		// The double negation cancels, leaving carry as 2 * (counter & 0x2b). diff + carry,
		// written as xor plus a shifted and on the next line, equals counter + 0x2b.
		int carry = -(-(common << 1));
		int sum = (diff ^ carry) + ((diff & carry) << 1);
		TokenDetails.mixB = sum % 128;
		// Because 128 is even, the parity of sum matches the parity of the value just stored in
		// mixB.
		int parity = sum % 2;
		byte[] encryptedTokenExpiry = tokenDetails.encryptedTokenExpiry;
		if (parity != 0) {
			int trap = 88 / 0;
		}
		return encryptedTokenExpiry;
	}

	/**
	 * Leaves mixB at (mixA + 51) % 128 and throws NullPointerException when that sum is odd. From
	 * mixA 1 the sum is 52, which is even, so the array is returned.
	 */
	private static Object readEncryptedCardProfile(Object[] args) {
		TokenDetails tokenDetails = (TokenDetails) args[0];
		int counter = TokenDetails.mixA;
		TokenDetails.mixB = ((counter & 0x73) + (counter | 0x73)) % 128;
		byte[] encryptedCardProfile = tokenDetails.encryptedCardProfile;
		// diff is counter ^ 0x33 and carry is 2 * (counter & 0x33), so (diff & carry) + (carry |
		// diff) is diff + carry, which equals counter + 0x33.
		int diff = counter & ~0x33 | ~counter & 0x33;
		int carry = -(-((counter & 0x33) << 1));
		int sum = (diff & carry) + (carry | diff);
		TokenDetails.mixB = sum % 128;
		if (sum % 2 != 0) {
			throw null;
		}
		return encryptedCardProfile;
	}

	/**
	 * Sets mixA = (mixB + 125) % 128 and throws NullPointerException when the sum is even. From
	 * mixB 0 the sum is 125, which is odd, so tokenUniqueId is returned.
	 */
	private static Object readTokenUniqueId(Object[] args) {
		TokenDetails tokenDetails = (TokenDetails) args[0];
		int counter = TokenDetails.mixB;
		int diff = counter ^ 0x7d;
		int carry = (counter & 0x7d) << 1;
		int sum = (diff & carry) + (carry | diff);
		TokenDetails.mixA = sum % 128;
		int parity = sum % 2;
		String tokenUniqueId = tokenDetails.tokenUniqueId;
		if (parity == 0) {
			throw null;
		}
		return tokenUniqueId;
	}

	/**
	 * Sets mixA = (mixB + 49) % 128 and throws NullPointerException when the sum is even. From
	 * mixB 0 the sum is 49, which is odd, so the list is returned.
	 */
	private static Object readTokenCredentials(Object[] args) {
		TokenDetails tokenDetails = (TokenDetails) args[0];
		int counter = TokenDetails.mixB;
		// (a & b) + (a | b) equals a + b, here counter + 0x31.
		int sum = (counter & 0x31) + (counter | 0x31);
		TokenDetails.mixA = sum % 128;
		int parity = sum % 2;
		List<CredentialsData> tokenCredentials = tokenDetails.tokenCredentials;
		if (parity == 0) {
			throw null;
		}
		return tokenCredentials;
	}

	/**
	 * 2(counter | 0x54) - (counter ^ 0x54) - 1 equals counter + 83, so mixB = (mixA + 83) % 128;
	 * an odd sum throws ArithmeticException. From mixA 1 the sum is 84, which is even, and
	 * tokenType is returned.
	 */
	private static Object readTokenType(Object[] args) {
		TokenDetails tokenDetails = (TokenDetails) args[0];
		int counter = TokenDetails.mixA;
		int sum = ((counter | 0x54) << 1) - (counter ^ 0x54) - 1;
		TokenDetails.mixB = sum % 128;
		int parity = sum % 2;
		String tokenType = tokenDetails.tokenType;
		if (parity != 0) {
			int trap = 95 / 0;
		}
		return tokenType;
	}

	/**
	 * The cast cannot fail for the field read here; the constants sum to 6, and the identity hash
	 * passed as seed does not affect which case runs.
	 */
	public final byte[] getEncryptedTokenExpiry() {
		return (byte[]) dispatch(new Object[]{this}, -1735945375, 1735945381, System.identityHashCode(this));
	}

	/**
	 * The constants sum to 1, which selects readEncryptedTokenCvv.
	 */
	public final byte[] getEncryptedTokenCvv() {
		return (byte[]) dispatch(new Object[]{this}, -914188285, 914188286, System.identityHashCode(this));
	}

	/**
	 * The constants sum to 4, which selects readTokenCredentials; the raw List cast returns the
	 * stored list as it is.
	 */
	public final List<CredentialsData> getTokenCredentials() {
		return (List) dispatch(new Object[]{this}, -1660145465, 1660145469, System.identityHashCode(this));
	}

	/**
	 * The constants sum to 3, which selects readTokenType.
	 */
	public final String getTokenType() {
		return (String) dispatch(new Object[]{this}, -1065169053, 1065169056, System.identityHashCode(this));
	}

	/**
	 * The constants sum to 0, which falls to the default branch, readEncryptedCardProfile.
	 */
	public final byte[] getEncryptedCardProfile() {
		return (byte[]) dispatch(new Object[]{this}, 104914554, -104914554, System.identityHashCode(this));
	}

	/**
	 * The constants sum to 8, which selects readEncryptedCardPrintedName.
	 */
	public final byte[] getEncryptedCardPrintedName() {
		return (byte[]) dispatch(new Object[]{this}, 232438052, -232438044, System.identityHashCode(this));
	}

	/**
	 * The constants sum to 2, which runs the inline tokenLast4 read, the one read with no throw of
	 * its own.
	 */
	public final String getTokenLast4() {
		return (String) dispatch(new Object[]{this}, -749512774, 749512776, System.identityHashCode(this));
	}

	/**
	 * The constants sum to 7, which selects readTokenUniqueId.
	 */
	public final String getTokenUniqueId() {
		return (String) dispatch(new Object[]{this}, -1328136171, 1328136178, System.identityHashCode(this));
	}

	/**
	 * The constants sum to 5, which selects readEncryptedTokenPan.
	 */
	public final byte[] getEncryptedTokenPan() {
		return (byte[]) dispatch(new Object[]{this}, -500662699, 500662704, System.identityHashCode(this));
	}

	/**
	 * Stores each argument reference as given. Arrays and lists are not copied, so a caller that
	 * changes them later changes this object.
	 */
	public TokenDetails(String tokenUniqueId, String tokenType, byte[] encryptedTokenExpiry, List<CredentialsData> tokenCredentials, List<Object> authenticationMethods, byte[] encryptedCardProfile, byte[] encryptedTokenPan, byte[] encryptedTokenCvv, byte[] encryptedCardPrintedName, Long tokenCredentialLifeTimeAuthorization, Long tokenCredentialLifeTimeClientView, String tokenLast4)
	{
		this.tokenUniqueId = tokenUniqueId;
		this.tokenType = tokenType;
		this.encryptedTokenExpiry = encryptedTokenExpiry;
		this.tokenCredentials = tokenCredentials;
		this.authenticationMethods = authenticationMethods;
		this.encryptedCardProfile = encryptedCardProfile;
		this.encryptedTokenPan = encryptedTokenPan;
		this.encryptedTokenCvv = encryptedTokenCvv;
		this.encryptedCardPrintedName = encryptedCardPrintedName;
		this.tokenCredentialLifeTimeAuthorization = tokenCredentialLifeTimeAuthorization;
		this.tokenCredentialLifeTimeClientView = tokenCredentialLifeTimeClientView;
		this.tokenLast4 = tokenLast4;
	}

	/**
	 * Checks fields in this order: authenticationMethods, printed name, profile, cvv, expiry, pan,
	 * the two lifetimes, credentials, last four, type and unique id; the first mismatch ends the
	 * walk. Every path steps mixA or mixB, and several paths throw depending on the parity of the
	 * new value.
	 */
	@Override
	public boolean equals(Object obj) {
		int stateB = TokenDetails.mixB;
		int common = stateB & 0xb;
		int merged = -(-(stateB ^ 0xb | common));
		boolean yes = true;
		// merged is stateB | 0xb, so common ^ merged plus the doubled and is common + merged,
		// which makes mixA = (mixB + 11) % 128.
		TokenDetails.mixA = ((common ^ merged) + ((common & merged) << 1)) % 128;
		boolean no = false;
		if (this == obj) {
			// stateB is the mixB value read on entry. From mixB 0 this gives 45, which is odd, so
			// mixA becomes 45 and true is returned.
			stateB += 45;
			TokenDetails.mixA = stateB % 128;
			if (stateB % 2 == 0) {
				int trap = 40 / 0;
			}
			return true;
		}
		if (obj == null) {
			// overlap ^ union plus the doubled and is overlap + union, which equals stateB + 0x73,
			// so mixA = (stateB + 115) % 128.
			int overlap = stateB & 0x73;
			int union = -(-(stateB ^ 0x73 | overlap));
			TokenDetails.mixA = ((overlap ^ union) + ((overlap & union) << 1)) % 128;
			return false;
		}
		// Uses getClass rather than instanceof, so a subclass instance takes this branch; mixA
		// becomes (mixB + 75) % 128.
		if (getClass() != obj.getClass()) {
			int sum = TokenDetails.mixB + 75;
			TokenDetails.mixA = sum % 128;
			return sum % 2 != 0 ? false : yes;
		}
		TokenDetails other = (TokenDetails) obj;
		List<Object> authenticationMethods = this.authenticationMethods;
		// With a null list here, mixB is taken from b_2.B, and only a non-null list on the other
		// side ends the walk; two nulls fall through to the array checks.
		if (authenticationMethods == null) {
			int stateA = TokenDetails.mixA;
			int diff = stateA ^ 5;
			TokenDetails.mixB = b_2.B((stateA & 5 | diff) << 1, ~-diff, 1, 128);
			if (other.authenticationMethods != null) {
				// flipped + carry equals stateA + 0x2b, so mixB = (mixA + 43) % 128 before false
				// is returned.
				int flipped = stateA & ~0x2b | ~stateA & 0x2b;
				int carry = (stateA & 0x2b) << 1;
				TokenDetails.mixB = ((flipped & carry) + (flipped | carry)) % 128;
				return false;
			}
		} else if (!authenticationMethods.equals(other.authenticationMethods)) {
			// List.equals compares elements in order; this branch sets mixB = (mixA + 15) % 128.
			int stateA = TokenDetails.mixA;
			int diff = stateA ^ 0xf;
			int carry = (stateA & 0xf) << 1;
			// ((diff | carry) << 1) - (carry ^ diff) is diff + carry, which equals stateA + 0xf.
			int sum = ((diff | carry) << 1) - (carry ^ diff);
			TokenDetails.mixB = sum % 128;
			return sum % 2 == 0 ? false : yes;
		}
		// When the printed names differ, every later comparison is skipped and control goes to the
		// block after this if.
		if (Arrays.equals(this.encryptedCardPrintedName, other.encryptedCardPrintedName)) {
			// mixA comes from b_2.B, then mixB = (mixA + 41) % 128; an odd sum throws
			// NullPointerException, otherwise false is returned.
			if (!Arrays.equals(this.encryptedCardProfile, other.encryptedCardProfile)) {
				int currentB = TokenDetails.mixB;
				int overlap = currentB & 0x51;
				int next = b_2.B((currentB | 0x51) & ~overlap, ~(overlap << 1), 1, 128);
				TokenDetails.mixA = next;
				// 2(next | 0x29) - (next ^ 0x29) equals next + 0x29.
				int sum = ((next ^ 0x29 | next & 0x29) << 1) - (~next & 0x29 | next & ~0x29);
				TokenDetails.mixB = sum % 128;
				if (sum % 2 != 0) {
					throw null;
				}
				return false;
			}
			if (!Arrays.equals(this.encryptedTokenCvv, other.encryptedTokenCvv)) {
				// From mixB 0: mixA becomes 3, sum is (3 & 7) + (3 | 7) = 10, which is even, so
				// mixB is 10 and false is returned.
				int next = (TokenDetails.mixB + 3) % 128;
				TokenDetails.mixA = next;
				int sum = (next & 7) + (next | 7);
				TokenDetails.mixB = sum % 128;
				if (sum % 2 != 0) {
					int trap = 55 / 0;
				}
				return false;
			}
			if (!Arrays.equals(this.encryptedTokenExpiry, other.encryptedTokenExpiry)) {
				int currentB = TokenDetails.mixB;
				// Only mixA changes on this path, taken from b_2.B.
				TokenDetails.mixA = b_2.B((currentB ^ 0x35 | currentB & 0x35) << 1, ~-(~currentB & 0x35 | currentB & ~0x35), 1, 128);
				return false;
			}
			if (!Arrays.equals(this.encryptedTokenPan, other.encryptedTokenPan)) {
				// mixA becomes (mixB + 107) % 128.
				int sum = TokenDetails.mixB + 107;
				TokenDetails.mixA = sum % 128;
				return sum % 2 == 0;
			}
			Long tokenCredentialLifeTimeAuthorization = this.tokenCredentialLifeTimeAuthorization;
			// With a null value here, mixA becomes (mixB + 63) % 128 and an even sum throws
			// NullPointerException. After that, only a non-null value on the other side returns
			// false.
			if (tokenCredentialLifeTimeAuthorization == null) {
				int sum = TokenDetails.mixB + 63;
				TokenDetails.mixA = sum % 128;
				if (sum % 2 == 0) {
					throw null;
				}
				if (other.tokenCredentialLifeTimeAuthorization != null) {
					return false;
				}
			} else if (!tokenCredentialLifeTimeAuthorization.equals(other.tokenCredentialLifeTimeAuthorization)) {
				// Long.equals compares values. mixA is first taken from b_2.B and then replaced
				// with (mixB + 87) % 128; an even sum throws NullPointerException.
				int currentB = TokenDetails.mixB;
				TokenDetails.mixA = b_2.B(currentB ^ 0x49, ~-(-((currentB & 0x49) << 1)), 1, 128);
				// ~-x is x - 1, so the expression is 2(currentB | 0x57) - (currentB ^ 0x57), which
				// equals currentB + 0x57.
				int sum = ((currentB ^ 0x57 | currentB & 0x57) << 1) - ~-(~currentB & 0x57 | currentB & ~0x57) - 1;
				TokenDetails.mixA = sum % 128;
				if (sum % 2 == 0) {
					throw null;
				}
				return false;
			}
			Long tokenCredentialLifeTimeClientView = this.tokenCredentialLifeTimeClientView;
			// With a null value here, mixB comes from b_2.B; a non-null value on the other side
			// then sets mixA = (mixB + 123) % 128.
			if (tokenCredentialLifeTimeClientView == null) {
				int stateA = TokenDetails.mixA;
				int next = b_2.B(stateA & 0x31, ~(stateA | 0x31), 1, 128);
				TokenDetails.mixB = next;
				if (other.tokenCredentialLifeTimeClientView != null) {
					int doubled = (next | 0x7b) << 1;
					int negDiff = -(next ^ 0x7b);
					// doubled + negDiff is 2(next | 0x7b) - (next ^ 0x7b), which equals next +
					// 0x7b.
					int sum = (doubled & negDiff) + (doubled | negDiff);
					TokenDetails.mixA = sum % 128;
					return !(sum % 2 != 0 ? true : no);
				}
			} else if (!tokenCredentialLifeTimeClientView.equals(other.tokenCredentialLifeTimeClientView)) {
				// A value mismatch only resets mixB from b_2.B before returning false.
				int stateA = TokenDetails.mixA;
				int overlap = stateA & 0x53;
				TokenDetails.mixB = b_2.B((stateA | 0x53) & ~overlap, ~-(-(overlap << 1)), 1, 128);
				return false;
			}
			List<CredentialsData> tokenCredentials = this.tokenCredentials;
			// With a null list here, mixA becomes (mixB + 79) % 128, and an even sum throws
			// NullPointerException.
			if (tokenCredentials == null) {
				int currentB = TokenDetails.mixB;
				// ~-(-y) is ~y, which is -y - 1, so sum is (c & 0x4f) + (c | 0x4f), which equals c
				// + 0x4f.
				int sum = (currentB & 0x4f) - ~-(-(currentB | 0x4f)) - 1;
				TokenDetails.mixA = sum % 128;
				if (sum % 2 == 0) {
					throw null;
				}
				if (other.tokenCredentials != null) {
					// Uses currentB, the mixB read above, not the mixA just written: otherSum is
					// currentB + 0x15.
					int otherSum = (currentB ^ 0x15) + ((currentB & 0x15) << 1);
					TokenDetails.mixA = otherSum % 128;
					return otherSum % 2 != 0 ? false : yes;
				}
			} else if (!tokenCredentials.equals(other.tokenCredentials)) {
				// flipped + carry equals currentB + 0xf, so mixA = (mixB + 15) % 128.
				int currentB = TokenDetails.mixB;
				int flipped = currentB & ~0xf | ~currentB & 0xf;
				int carry = -(-((currentB & 0xf) << 1));
				TokenDetails.mixA = ((flipped & carry) + (carry | flipped)) % 128;
				return false;
			}
			String tokenLast4 = this.tokenLast4;
			// With a null string here, mixA becomes (mixB + 125) % 128. An even sum throws
			// ArithmeticException in the branch below; an odd sum with a non-null other sets mixB
			// = (mixA + 25) % 128 and returns false.
			if (tokenLast4 == null) {
				int currentB = TokenDetails.mixB;
				int overlap = currentB & 0x7d;
				int sum = overlap + (currentB ^ 0x7d | overlap);
				int next = sum % 128;
				TokenDetails.mixA = next;
				if (sum % 2 == 0) {
					String otherLast4 = other.tokenLast4;
					int trap = 44 / 0;
					if (otherLast4 != null) {
						// 2(next | 0x19) - (next ^ 0x19) equals next + 0x19.
						TokenDetails.mixB = (((next | 0x19) << 1) - (next ^ 0x19)) % 128;
						return false;
					}
				} else if (other.tokenLast4 != null) {
					TokenDetails.mixB = (((next | 0x19) << 1) - (next ^ 0x19)) % 128;
					return false;
				}
			} else if (!tokenLast4.equals(other.tokenLast4)) {
				// From mixA 0: mixB becomes 63, then mixA becomes (63 + 79) % 128 = 14, using 2(a
				// | b) - (a ^ b) = a + b with 0x4f.
				int next = (TokenDetails.mixA + 63) % 128;
				TokenDetails.mixB = next;
				TokenDetails.mixA = (((next | 0x4f) << 1) - (next ^ 0x4f)) % 128;
				return false;
			}
			String tokenType = this.tokenType;
			// With a null string here, mixB comes from b_2.B. A non-null other then sets mixA =
			// (that + 59) % 128 and mixB = (mixA + 41) % 128.
			if (tokenType == null) {
				int stateA = TokenDetails.mixA;
				int overlap = stateA & 0x6f;
				int next = b_2.B(overlap, ~(stateA ^ 0x6f | overlap), 1, 128);
				TokenDetails.mixB = next;
				if (other.tokenType != null) {
					next += 59;
					TokenDetails.mixB = ((TokenDetails.mixA = next % 128) + 41) % 128;
					return false;
				}
			} else if (!tokenType.equals(other.tokenType)) {
				// 2(currentB | 0x3b) - (currentB ^ 0x3b) equals currentB + 59, and this becomes
				// mixA after % 128.
				int currentB = TokenDetails.mixB;
				int sum = ((currentB | 0x3b) << 1) - (currentB ^ 0x3b);
				TokenDetails.mixA = sum % 128;
				return sum % 2 != 0 ? false : yes;
			}
			String tokenUniqueId = this.tokenUniqueId;
			// Both sides of the comparison below are built only from
			// System.identityHashCode(this), read twice, with fixed masks and multipliers; no
			// field is read. When lhs is at most the right side, NullPointerException is thrown.
			if (tokenUniqueId == null) {
				int identity = System.identityHashCode(this);
				int notIdentity = ~identity;
				int leftScaled = -(-((0xcdbb9686 & notIdentity | 0x32446979 & identity | 0xcdbb9686 & identity) * -859));
				int leftAnd = 0xbd600c20 & leftScaled;
				int leftSum = ((leftScaled | 0xbd600c20) & ~leftAnd) - ~-(-(leftAnd << 1)) - 1;
				int leftMask = ~(0xcdbb9686 & notIdentity | notIdentity ^ 0xcdbb9686);
				int highAnd = 0x7fe5ed7b & identity;
				int highXor = (0x7fe5ed7b | identity) & ~highAnd;
				int highOr = highXor & highAnd | highXor ^ highAnd;
				int highNor = (highOr | ~highOr) & ~highOr;
				int rightScaled = (leftMask & highNor | leftMask ^ highNor) * 859;
				int partialSum = (leftSum & rightScaled) + (rightScaled | leftSum);
				int clearedIdentity = (identity | notIdentity) & ~identity;
				int lowMask = ~clearedIdentity & 0x7fe1ec6b | 0x801e1394 & clearedIdentity;
				int lowAnd = clearedIdentity & 0x7fe1ec6b;
				int lowNor = ~(lowAnd & lowMask | lowMask ^ lowAnd);
				int lowScaled = (lowNor & 0x40110 | lowNor ^ 0x40110) * 859;
				int sumAnd = partialSum & lowScaled;
				int lhs = ((lowScaled | partialSum) & ~sumAnd) + (sumAnd << 1);
				int identityAgain = System.identityHashCode(this);
				int maskAnd = 0x2b795240 & identityAgain;
				int maskXor = ~maskAnd & (0x2b795240 | identityAgain);
				int notIdentityAgain = ~identityAgain;
				int maskNor = ~(maskAnd & maskXor | maskXor ^ maskAnd);
				int mixedMask = ~maskNor & 0x9006853d | maskNor & 0x6ff97ac2;
				int mixedAnd = maskNor & 0x9006853d;
				int mixedOr = mixedAnd & mixedMask | mixedMask ^ mixedAnd;
				int secondMask = 0x4fd92ac2 & notIdentityAgain | 0xb026d53d & identityAgain;
				int secondAnd = 0x4fd92ac2 & identityAgain;
				int secondNor = ~(secondMask ^ secondAnd | secondMask & secondAnd);
				int pairXor = ~mixedOr & secondNor | ~secondNor & mixedOr;
				int pairAnd = mixedOr & secondNor;
				int pairScaled = (pairXor & pairAnd | pairXor ^ pairAnd) * -754;
				int offsetSum = (~pairScaled & 0xeb6ba5ab | 0x14945a54 & pairScaled) + ((pairScaled & 0xeb6ba5ab) << 1);
				int thirdMask = 0x6ff97ac2 & notIdentityAgain | 0x9006853d & identityAgain;
				int thirdAnd = 0x6ff97ac2 & identityAgain;
				int thirdNor = ~(thirdMask & thirdAnd | thirdMask ^ thirdAnd);
				int clearedAgain = (identityAgain | notIdentityAgain) & ~identityAgain;
				int clearedMaskAnd = clearedAgain & 0x2b795240;
				int clearedMask = ~clearedAgain & 0xd486adbf | clearedMaskAnd;
				int clearedLow = clearedAgain & 0xd486adbf;
				int clearedUnion = clearedLow & clearedMask | clearedMask ^ clearedLow;
				int unionAnd = clearedUnion & 0x4fd92ac2;
				int unionXor = (clearedUnion | 0x4fd92ac2) & ~unionAnd;
				int unionNor = ~(unionXor & unionAnd | unionXor ^ unionAnd);
				int rhsScaled = (unionNor & thirdNor | thirdNor ^ unionNor) * -754;
				// This is a signed int comparison, and the multiplications wrap on overflow as
				// Java int arithmetic does.
				if (lhs <= (0x2b795240 ^ clearedAgain | clearedMaskAnd) * 754 + ((offsetSum & rhsScaled) + (rhsScaled | offsetSum))) {
					throw null;
				}
				if (other.tokenUniqueId != null) {
					// The overlap terms reduce to 2(stateA | 0x7b) - (stateA ^ 0x7b), which equals
					// stateA + 0x7b, so mixB = (mixA + 123) % 128; an odd sum throws
					// NullPointerException.
					int stateA = TokenDetails.mixA;
					int overlap = stateA & 0x7b;
					int sum = ((stateA ^ 0x7b | overlap) << 1) - ((stateA | 0x7b) & ~overlap);
					TokenDetails.mixB = sum % 128;
					if (sum % 2 != 0) {
						throw null;
					}
					return false;
				}
			} else if (!tokenUniqueId.equals(other.tokenUniqueId)) {
				// (stateA & 0x1d) + (stateA | 0x1d) equals stateA + 29, and this becomes mixB.
				int stateA = TokenDetails.mixA;
				int sum = (stateA & 0x1d) + (stateA | 0x1d);
				TokenDetails.mixB = sum % 128;
				return sum % 2 != 0;
			}
			// Reached once every field has matched. mixA becomes (mixB + 87) % 128; an even sum
			// throws ArithmeticException, an odd one returns true. From mixB 0 the sum is 87,
			// which is odd, so the result is true.
			int currentB = TokenDetails.mixB;
			int flipped = currentB & ~0x57 | ~currentB & 0x57;
			int carry = -(-((currentB & 0x57) << 1));
			int sum = ((flipped | carry) << 1) - (carry ^ flipped);
			TokenDetails.mixA = sum % 128;
			if (sum % 2 == 0) {
				int trap = 1 / 0;
			}
			return true;
		}
		// Reached only when the authentication lists matched but the printed names differ. mixB
		// ends as (mixA + 47) % 128, and an odd sum throws NullPointerException.
		int stateA = TokenDetails.mixA;
		TokenDetails.mixB = ((stateA ^ 0x77) + ((stateA & 0x77) << 1)) % 128;
		int overlap = stateA & 0x2f;
		int union = stateA ^ 0x2f | overlap;
		// overlap ^ union plus the doubled and is overlap + union, that is (stateA & 0x2f) +
		// (stateA | 0x2f), which equals stateA + 0x2f.
		int sum = (overlap ^ union) + ((union & overlap) << 1);
		TokenDetails.mixB = sum % 128;
		if (sum % 2 != 0) {
			throw null;
		}
		return false;
	}

	/**
	 * Folds the same twelve fields, in the same order as equals, into a running value scaled by
	 * 31. Arrays are hashed with Arrays.hashCode, which gives 0 for null. Each field also steps
	 * mixA or mixB. This method has no parity throw of its own.
	 */
	@Override
	public int hashCode() {
		int stateB = TokenDetails.mixB;
		// entry comes from b_2.B and is stored in mixA before the first field is read.
		int entry = b_2.B((stateB | 0x33) << 1, ~-(stateB ^ 0x33), 1, 128);
		TokenDetails.mixA = entry;
		List<Object> authenticationMethods = this.authenticationMethods;
		int authHash;
		if (authenticationMethods == null) {
			// entry ^ 0x57 plus the doubled and equals entry + 0x57, which becomes mixB.
			int sum = (entry ^ 0x57) + ((entry & 0x57) << 1);
			TokenDetails.mixB = sum % 128;
			authHash = sum % 2 != 0 ? 1 : 0;
		} else {
			authHash = authenticationMethods.hashCode();
			// Uses List.hashCode, and mixA becomes (mixB + 113) % 128.
			TokenDetails.mixA = (TokenDetails.mixB + 113) % 128;
		}
		// 30 - ~h equals h + 31, the usual 31 * 1 + h start, and authScaled is 31 times that. For
		// example, authHash 0 gives authTerm 31 and authScaled 961.
		int authTerm = 30 - ~authHash;
		int authScaled = authTerm * 31;
		int nameHash = Arrays.hashCode(this.encryptedCardPrintedName);
		int nameSeed = System.identityHashCode(this);
		// The multipliers fit together: 1643 is 53 * 31, so authTermScaled is 53 * authScaled,
		// which is paired with -51 * nameHash.
		int nameScaled = nameHash * -51;
		int authTermScaled = -(-(authTerm * 1643));
		int nameXor = ~authTermScaled & nameScaled | ~nameScaled & authTermScaled;
		int nameCarry = (authTermScaled & nameScaled) << 1;
		// 2(x | y) - (x ^ y) with x as the xor and y as the carry equals x + y, so nameSum =
		// authTermScaled + nameScaled.
		int nameSum = ((nameXor | nameCarry) << 1) - (nameCarry ^ nameXor);
		int notNameSeed = ~nameSeed;
		int seedXorHash = notNameSeed ^ nameHash;
		int notNameHash = ~nameHash;
		int seedAndHash = notNameSeed & nameHash;
		// The inner or of the xor and the and reduces to ~nameSeed | nameHash, so this is 52 *
		// (nameSeed & ~nameHash & ~authScaled).
		int nameCorrection = -(-(~(seedXorHash & seedAndHash | seedXorHash ^ seedAndHash | authScaled) * 52));
		int nameTotal = ((nameSum ^ nameCorrection | nameSum & nameCorrection) << 1) - (~nameSum & nameCorrection | ~nameCorrection & nameSum);
		int notAuthScaled = ~authScaled;
		int seedUnion = notNameSeed | nameSeed;
		int seedCleared = ~nameSeed & seedUnion;
		int clearedXor = notAuthScaled ^ seedCleared;
		int clearedAnd = seedCleared & notAuthScaled;
		int clearedUnion = clearedAnd & clearedXor | clearedXor ^ clearedAnd;
		// (x | ~x) & ~x is ~x; here that yields authScaled & nameSeed.
		int clearedInverse = (clearedUnion | ~clearedUnion) & ~clearedUnion;
		int authHashMix = notAuthScaled & notNameHash | ~notAuthScaled & nameHash;
		int authHashAnd = notAuthScaled & nameHash;
		int authHashInverse = ~(authHashAnd & authHashMix | authHashMix ^ authHashAnd);
		int inverseXor = ~authHashInverse & clearedInverse | ~clearedInverse & authHashInverse;
		int inverseAnd = authHashInverse & clearedInverse;
		int inverseUnion = inverseAnd & inverseXor | inverseXor ^ inverseAnd;
		int seedHashInverse = ~(notNameSeed & nameHash | notNameSeed ^ nameHash);
		int unionAnd = inverseUnion & seedHashInverse;
		int unionXor = (seedHashInverse | inverseUnion) & ~unionAnd;
		// This works out to -52 * ((authScaled & (~nameHash | nameSeed)) | (nameSeed &
		// ~nameHash)).
		int unionScaled = (unionXor & unionAnd | unionXor ^ unionAnd) * -52;
		int totalXor = nameTotal ^ unionScaled;
		int totalDoubled = (unionScaled & nameTotal | totalXor) << 1;
		int negTotalXor = -totalXor;
		int nameAdjusted = (totalDoubled ^ negTotalXor) + ((totalDoubled & negTotalXor) << 1);
		int invertedNameHash = ~nameHash;
		int hashCleared = (nameHash | notNameHash) & invertedNameHash;
		int seedClearedAgain = ~nameSeed & seedUnion;
		int clearedNor = ~(hashCleared & seedClearedAgain | hashCleared ^ seedClearedAgain);
		int authXorHash = ~authScaled & invertedNameHash | ~invertedNameHash & authScaled;
		int authAndHash = invertedNameHash & authScaled;
		int authNorHash = ~(authAndHash & authXorHash | authXorHash ^ authAndHash);
		// This works out to 52 * (nameHash & (~authScaled | nameSeed)).
		int norScaled = (authNorHash & clearedNor | (~authNorHash & clearedNor | ~clearedNor & authNorHash)) * 52;
		int adjustedAnd = nameAdjusted & norScaled;
		int adjustedDoubled = (nameAdjusted ^ norScaled | adjustedAnd) << 1;
		int negAdjustedXor = -((norScaled | nameAdjusted) & ~adjustedAnd);
		// Checked for each bit combination of authScaled, nameHash and nameSeed, the three
		// 52-weighted masks plus 53 * authScaled - 51 * nameHash sum to authScaled + nameHash. So
		// nameStage is 31 * (authScaled + nameHash), and the identity hash cancels. Example:
		// authScaled 961 and nameHash 5 give 29946.
		int nameStage = ((adjustedDoubled ^ negAdjustedXor) + ((negAdjustedXor & adjustedDoubled) << 1)) * 31;
		int profileHash = Arrays.hashCode(this.encryptedCardProfile);
		int profileXor = nameStage ^ profileHash;
		// 2(a | b) - (a ^ b) gives profileStage = nameStage + profileHash, and profileScaled is 31
		// times that.
		int profileStage = ((profileHash & nameStage | profileXor) << 1) - profileXor;
		int profileScaled = profileStage * 31;
		int cvvHash = Arrays.hashCode(this.encryptedTokenCvv);
		int cvvSeed = System.identityHashCode(this);
		int cvvScaled = cvvHash * 860;
		int profileWeighted = -(-(profileStage * -26598));
		int cvvSum = (cvvScaled & profileWeighted) - ~(profileWeighted | cvvScaled) - 1;
		int cvvSeedAnd = cvvHash & cvvSeed;
		int cvvSeedXor = ~cvvSeedAnd & (cvvHash | cvvSeed);
		int notCvvSeed = ~cvvSeed;
		int cvvSeedTerm = -~((cvvSeedAnd & cvvSeedXor | cvvSeedXor ^ cvvSeedAnd) * -859);
		int cvvPartial = -2 - ~((cvvSum ^ cvvSeedTerm) + ((cvvSeedTerm & cvvSum) << 1));
		int invertedCvvSeed = ~cvvSeed;
		int hashAndInverted = invertedCvvSeed & cvvHash;
		int hashXorInverted = ~hashAndInverted & (invertedCvvSeed | cvvHash);
		int notCvvHash = ~cvvHash;
		int hashNorInverted = ~(hashAndInverted & hashXorInverted | hashXorInverted ^ hashAndInverted);
		int notProfileScaled = ~profileScaled;
		int profileHashUnion = ~notCvvHash & notProfileScaled | ~notProfileScaled & notCvvHash | notCvvHash & notProfileScaled;
		int unionXorSeed = profileHashUnion & notCvvSeed | ~profileHashUnion & cvvSeed;
		int unionAndSeed = profileHashUnion & cvvSeed;
		int unionOrSeed = unionAndSeed & unionXorSeed | unionXorSeed ^ unionAndSeed;
		int unionNorSeed = (unionOrSeed | ~unionOrSeed) & ~unionOrSeed;
		int norXor = ~unionNorSeed & hashNorInverted | ~hashNorInverted & unionNorSeed;
		int norAnd = unionNorSeed & hashNorInverted;
		int norTerm = -~((norAnd & norXor | norXor ^ norAnd) * 859);
		int cvvSeedCleared = (notCvvSeed | cvvSeed) & invertedCvvSeed;
		int clearedNorProfile = ~(cvvSeedCleared & notProfileScaled | (~cvvSeedCleared & notProfileScaled | cvvSeedCleared & ~notProfileScaled));
		int profileCleared = ~profileScaled & (profileScaled | notProfileScaled);
		int profileAndCvv = profileCleared & cvvHash;
		int profileXorCvv = (profileCleared | cvvHash) & ~profileAndCvv;
		int profileNorCvv = ~(profileXorCvv & profileAndCvv | profileXorCvv ^ profileAndCvv);
		// cvvStage comes from b_2.C applied to the cvv and profile terms; it is the running value
		// that the expiry step builds on.
		int cvvStage = b_2.C((cvvPartial & norTerm) + (cvvPartial | norTerm) - 1,
				~((clearedNorProfile & profileNorCvv | clearedNorProfile ^ profileNorCvv) * 859), 1, 31);
		int expiryHash = Arrays.hashCode(this.encryptedTokenExpiry);
		int expiryAnd = cvvStage & expiryHash;
		int expiryOr = cvvStage ^ expiryHash | expiryAnd;
		// The doubled or minus the xor is cvvStage + expiryHash, and - ~x - 1 adds x. So panStage
		// = 31 * (cvvStage + expiryHash) + panHash.
		int panStage = (((expiryAnd | expiryOr) << 1) - (expiryOr ^ expiryAnd)) * 31 - ~Arrays.hashCode(this.encryptedTokenPan) - 1;
		int panScaled = panStage * 31;
		Long tokenCredentialLifeTimeAuthorization = this.tokenCredentialLifeTimeAuthorization;
		int lifeAuthHash;
		// A null value contributes 0, with mixA = (mixB + 23) % 128 and then mixB = (mixA + 1) %
		// 128. From mixB 0, mixA is 23 and mixB is 24.
		if (tokenCredentialLifeTimeAuthorization == null) {
			int currentB = TokenDetails.mixB;
			int step = ((currentB & 0x17) + (currentB | 0x17)) % 128;
			TokenDetails.mixA = step;
			TokenDetails.mixB = ((step & 1) + (step | 1)) % 128;
			lifeAuthHash = 0;
		} else {
			// Uses Long.hashCode, which folds the high and low 32 bits; mixB becomes (mixA + 63) %
			// 128.
			lifeAuthHash = tokenCredentialLifeTimeAuthorization.hashCode();
			int stateA = TokenDetails.mixA;
			int doubled = (stateA | 0x3f) << 1;
			int negDiff = -(stateA ^ 0x3f);
			TokenDetails.mixB = ((doubled ^ negDiff) + ((negDiff & doubled) << 1)) % 128;
		}
		int lifeAuthSeed = System.identityHashCode(this);
		int lifeAuthScaled = lifeAuthHash * -563;
		// 17515 is 31 * 565, so panWeighted equals 565 * panScaled; the bitwise terms below
		// combine panScaled, lifeAuthHash and the identity hash.
		int panWeighted = panStage * 17515;
		int lifeAuthDoubled = (lifeAuthScaled ^ panWeighted | lifeAuthScaled & panWeighted) << 1;
		int negLifeAuthXor = -(panWeighted & ~lifeAuthScaled | ~panWeighted & lifeAuthScaled);
		int notLifeAuthHash = ~lifeAuthHash;
		int notPanScaled = ~panScaled;
		int panCleared = ~panScaled & (notPanScaled | panScaled);
		int notLifeAuthSeed = ~lifeAuthSeed;
		int lifeAuthSeedCleared = ~lifeAuthSeed & (notLifeAuthSeed | lifeAuthSeed);
		int clearedPairAnd = panCleared & lifeAuthSeedCleared;
		int clearedPairXor = (panCleared | lifeAuthSeedCleared) & ~clearedPairAnd;
		int clearedPairOr = clearedPairXor & clearedPairAnd | clearedPairXor ^ clearedPairAnd;
		int clearedPairNor = (clearedPairOr | ~clearedPairOr) & ~clearedPairOr;
		int norOrLifeAuth = clearedPairNor & notLifeAuthHash | notLifeAuthHash ^ clearedPairNor;
		int panSeedNor = ~(panScaled & notLifeAuthSeed | lifeAuthSeed & notPanScaled | panScaled & lifeAuthSeed);
		int lifeAuthSum = (lifeAuthDoubled & negLifeAuthXor) + (negLifeAuthXor | lifeAuthDoubled) - ~((norOrLifeAuth & panSeedNor | norOrLifeAuth ^ panSeedNor) * -564) - 1;
		int lifeAuthCleared = ~lifeAuthHash & (notLifeAuthHash | lifeAuthHash);
		int lifeAuthOrPan = lifeAuthCleared & panScaled | lifeAuthCleared ^ panScaled;
		int orPanXorSeed = lifeAuthOrPan ^ lifeAuthSeed;
		int orPanAndSeed = lifeAuthSeed & lifeAuthOrPan;
		int orPanTerm = -(-(~(orPanAndSeed & orPanXorSeed | orPanXorSeed ^ orPanAndSeed) * 1128));
		int lifeAuthPartial = (lifeAuthSum ^ orPanTerm) + ((orPanTerm & lifeAuthSum) << 1);
		int hashXorSeed = ~notLifeAuthSeed & notLifeAuthHash | ~notLifeAuthHash & notLifeAuthSeed;
		int hashAndSeed = notLifeAuthHash & notLifeAuthSeed;
		int hashNorSeed = ~(hashXorSeed & hashAndSeed | hashXorSeed ^ hashAndSeed);
		int hashXorPan = notLifeAuthHash & panScaled | lifeAuthHash & notPanScaled;
		int hashAndPan = panScaled & lifeAuthHash;
		int hashNorPan = ~(hashAndPan & hashXorPan | hashXorPan ^ hashAndPan);
		int norPairTerm = -(-((hashNorPan & hashNorSeed | (~hashNorPan & hashNorSeed | ~hashNorSeed & hashNorPan)) * 564));
		int partialAnd = lifeAuthPartial & norPairTerm;
		int lifeAuthStage = partialAnd + (norPairTerm ^ lifeAuthPartial | partialAnd);
		int lifeAuthStageScaled = lifeAuthStage * 31;
		Long tokenCredentialLifeTimeClientView = this.tokenCredentialLifeTimeClientView;
		int clientViewHash;
		if (tokenCredentialLifeTimeClientView == null) {
			// Both mixA writes here use the same currentB. The first, (mixB + 15) % 128, decides
			// the 1 or 0 below; the second replaces it with (mixB + 25) % 128.
			int currentB = TokenDetails.mixB;
			int overlap = currentB & 0xf;
			int merged = -(-(currentB ^ 0xf | overlap));
			int sum = (overlap & merged) + (overlap | merged);
			TokenDetails.mixA = sum % 128;
			if (sum % 2 == 0) {
				clientViewHash = 1;
			} else {
				clientViewHash = 0;
			}
			int flipped = currentB & ~0x19 | ~currentB & 0x19;
			int carry = -(-((currentB & 0x19) << 1));
			TokenDetails.mixA = ((flipped & carry) + (carry | flipped)) % 128;
		} else {
			clientViewHash = tokenCredentialLifeTimeClientView.hashCode();
			// mixB becomes (mixA + 107) % 128.
			TokenDetails.mixB = (TokenDetails.mixA + 107) % 128;
		}
		int clientViewSeed = System.identityHashCode(this);
		int clientViewScaled = clientViewHash * -405;
		// 12617 is 31 * 407, so lifeAuthWeighted equals 407 * lifeAuthStageScaled.
		int lifeAuthWeighted = lifeAuthStage * 12617;
		int weightedAnd = clientViewScaled & lifeAuthWeighted;
		int weightedOr = lifeAuthWeighted ^ clientViewScaled | weightedAnd;
		int weightedSum = ((weightedAnd | weightedOr) << 1) - (weightedOr ^ weightedAnd);
		int notStageScaled = ~lifeAuthStageScaled;
		int stageOrSeed = notStageScaled ^ clientViewSeed | notStageScaled & clientViewSeed;
		int stageNorSeed = (stageOrSeed | ~stageOrSeed) & ~stageOrSeed;
		int notClientViewSeed = ~clientViewSeed;
		int seedOrHash = notClientViewSeed | clientViewHash;
		int seedHashXorStage = seedOrHash ^ lifeAuthStageScaled;
		int seedHashAndStage = seedOrHash & lifeAuthStageScaled;
		int seedHashOrStage = seedHashAndStage & seedHashXorStage | seedHashXorStage ^ seedHashAndStage;
		int seedHashNorStage = (seedHashOrStage | ~seedHashOrStage) & ~seedHashOrStage;
		int norPairScaled = -(-((stageNorSeed & seedHashNorStage | stageNorSeed ^ seedHashNorStage) * -406));
		int clientViewSum = ((weightedSum | norPairScaled) << 1) - (~weightedSum & norPairScaled | ~norPairScaled & weightedSum);
		int clientViewSeedCleared = (~clientViewSeed | clientViewSeed) & notClientViewSeed;
		int clearedXorStage = ~clientViewSeedCleared & notStageScaled | ~notStageScaled & clientViewSeedCleared;
		int clearedAndStage = clientViewSeedCleared & notStageScaled;
		int clearedOrStage = clearedAndStage & clearedXorStage | clearedXorStage ^ clearedAndStage;
		int orStageAndHash = clearedOrStage & clientViewHash;
		int orStageXorHash = (clearedOrStage | clientViewHash) & ~orStageAndHash;
		int orStageOrHash = orStageXorHash & orStageAndHash | orStageXorHash ^ orStageAndHash;
		int orStageTerm = ((orStageOrHash | ~orStageOrHash) & ~orStageOrHash) * -406;
		int clientViewDoubled = (clientViewSum ^ orStageTerm | clientViewSum & orStageTerm) << 1;
		int negClientViewXor = -(orStageTerm & ~clientViewSum | ~orStageTerm & clientViewSum);
		int clientViewPartial = (clientViewDoubled & negClientViewXor) + (negClientViewXor | clientViewDoubled);
		int notClientViewHash = (clientViewHash | ~clientViewHash) & ~clientViewHash;
		int seedNorHash = ~(clientViewSeed & notClientViewHash | notClientViewHash ^ clientViewSeed);
		int stageXnorSeed = notStageScaled & notClientViewSeed | ~notClientViewSeed & lifeAuthStageScaled;
		int stageAndNotSeed = lifeAuthStageScaled & notClientViewSeed;
		int stageUnion = stageAndNotSeed & stageXnorSeed | stageXnorSeed ^ stageAndNotSeed;
		int stageUnionInverse = (stageUnion | ~stageUnion) & ~stageUnion;
		int inverseXorPair = seedNorHash ^ stageUnionInverse;
		int inverseAndPair = stageUnionInverse & seedNorHash;
		int inversePairTerm = (inverseAndPair & inverseXorPair | inverseXorPair ^ inverseAndPair) * 406;
		int clientViewStage = (clientViewPartial & inversePairTerm) + (inversePairTerm | clientViewPartial);
		int clientViewStageScaled = clientViewStage * 31;
		List<CredentialsData> tokenCredentials = this.tokenCredentials;
		int credentialsHash;
		if (tokenCredentials == null) {
			// mixB becomes (mixA + 13) % 128, because doubled + negDiff is 2(a | 13) - (a ^ 13);
			// the hash is 1 when that sum is odd and 0 otherwise.
			int stateA = TokenDetails.mixA;
			int doubled = (stateA ^ 0xd | stateA & 0xd) << 1;
			int negDiff = -(~stateA & 0xd | stateA & ~0xd);
			int sum = (doubled & negDiff) + (negDiff | doubled);
			TokenDetails.mixB = sum % 128;
			if (sum % 2 != 0) {
				credentialsHash = 1;
			} else {
				credentialsHash = 0;
			}
		} else {
			// Uses List.hashCode, and mixB becomes (mixA + 53) % 128.
			credentialsHash = tokenCredentials.hashCode();
			int stateA = TokenDetails.mixA;
			TokenDetails.mixB = (((stateA | 0x35) << 1) - (stateA ^ 0x35)) % 128;
		}
		int credentialsSeed = System.identityHashCode(this);
		int credentialsScaled = credentialsHash * -495;
		// -~x is x + 1 and the double negation cancels, so this is clientViewStage * -15345 + 1.
		// The - 1 in credentialsSum removes that extra 1, and 15345 is 31 * 495.
		int clientViewWeighted = -~-(-(clientViewStage * -15345));
		int credentialsSum = (credentialsScaled & clientViewWeighted) + (clientViewWeighted | credentialsScaled) - 1;
		int notCredentialsHash = ~credentialsHash;
		int notClientViewStage = ~clientViewStageScaled;
		int notPairAnd = notCredentialsHash & notClientViewStage;
		int notPairXor = ~notPairAnd & (notCredentialsHash | notClientViewStage);
		int notPairOr = notPairAnd & notPairXor | notPairXor ^ notPairAnd;
		int notPairNor = (notPairOr | ~notPairOr) & ~notPairOr;
		int notHashAndSeed = notCredentialsHash & credentialsSeed;
		int notHashXorSeed = ~notHashAndSeed & (notCredentialsHash | credentialsSeed);
		int notHashNorSeed = ~(notHashAndSeed & notHashXorSeed | notHashXorSeed ^ notHashAndSeed);
		int norPairXor = ~notHashNorSeed & notPairNor | ~notPairNor & notHashNorSeed;
		int norPairAnd = notPairNor & notHashNorSeed;
		int norPairWeighted = -(-((norPairAnd & norPairXor | norPairXor ^ norPairAnd) * 992));
		int sumAnd = credentialsSum & norPairWeighted;
		int credentialsPartial = sumAnd + (credentialsSum ^ norPairWeighted | sumAnd);
		int invertedCredentialsHash = ~credentialsHash;
		int clientViewCleared = (notClientViewStage | clientViewStageScaled) & ~clientViewStageScaled;
		int invertedAndCleared = invertedCredentialsHash & clientViewCleared;
		int invertedXorCleared = (clientViewCleared | invertedCredentialsHash) & ~invertedAndCleared;
		int invertedOrCleared = invertedXorCleared & invertedAndCleared | invertedXorCleared ^ invertedAndCleared;
		int invertedNorCleared = (invertedOrCleared | ~invertedOrCleared) & ~invertedOrCleared;
		int hashSeedAnd = notCredentialsHash & credentialsSeed;
		int hashSeedXor = (notCredentialsHash | credentialsSeed) & ~hashSeedAnd;
		int hashSeedOr = hashSeedXor & hashSeedAnd | hashSeedXor ^ hashSeedAnd;
		int hashSeedNor = (hashSeedOr | ~hashSeedOr) & ~hashSeedOr;
		int norsXor = invertedNorCleared ^ hashSeedNor;
		int norsAnd = hashSeedNor & invertedNorCleared;
		int norsOr = norsAnd & norsXor | norsXor ^ norsAnd;
		int notCredentialsSeed = ~credentialsSeed & (~credentialsSeed | credentialsSeed);
		int hashOrNotSeed = credentialsHash & notCredentialsSeed | notCredentialsSeed ^ credentialsHash;
		int hashOrNotSeedNor = ~(hashOrNotSeed & clientViewStageScaled | hashOrNotSeed ^ clientViewStageScaled);
		int norsTerm = (norsOr & hashOrNotSeedNor | norsOr ^ hashOrNotSeedNor) * -496;
		int partialOrTerm = credentialsPartial | norsTerm;
		int partialPlusTerm = (partialOrTerm << 1) - ~-(~(norsTerm & credentialsPartial) & partialOrTerm) - 1;
		int stageXorSeed = clientViewStageScaled ^ credentialsSeed;
		int stageAndSeed = clientViewStageScaled & credentialsSeed;
		int stageOrSeedTerm = -(-((stageAndSeed & stageXorSeed | stageXorSeed ^ stageAndSeed) * 496));
		// The bracketed sum is scaled by 31 here and becomes the base for the last-four step.
		int credentialsStageScaled = ((partialPlusTerm ^ stageOrSeedTerm) + ((stageOrSeedTerm & partialPlusTerm) << 1)) * 31;
		String tokenLast4 = this.tokenLast4;
		int last4Hash;
		if (tokenLast4 == null) {
			// mixB becomes (mixA + 45) % 128, since the shifted or minus the xor is a + 0x2d; the
			// hash is 1 when the sum is odd and 0 otherwise.
			int stateA = TokenDetails.mixA;
			int merged = stateA | 0x2d;
			int doubled = merged << 1;
			int negDiff = -(~(stateA & 0x2d) & merged);
			int sum = ((doubled | negDiff) << 1) - (negDiff ^ doubled);
			TokenDetails.mixB = sum % 128;
			if (sum % 2 != 0) {
				last4Hash = 1;
			} else {
				last4Hash = 0;
			}
		} else {
			// Uses String.hashCode, and mixB becomes (mixA + 83) % 128.
			last4Hash = tokenLast4.hashCode();
			int stateA = TokenDetails.mixA;
			TokenDetails.mixB = ((stateA ^ 0x53) + ((stateA & 0x53) << 1)) % 128;
		}
		// The xor plus the doubled and is the sum, so last4Stage = credentialsStageScaled +
		// last4Hash.
		int last4Stage = (credentialsStageScaled ^ last4Hash) + ((last4Hash & credentialsStageScaled) << 1);
		int last4StageScaled = last4Stage * 31;
		String tokenType = this.tokenType;
		int typeHash;
		if (tokenType == null) {
			// ~step + 2 * step equals step - 1, so mixA = (mixB + 57) % 128 and a null type
			// contributes 0. From mixB 0, mixA becomes 57.
			int step = TokenDetails.mixB + 58;
			TokenDetails.mixA = (~step + (step << 1)) % 128;
			typeHash = 0;
		} else {
			typeHash = tokenType.hashCode();
			int stateA = TokenDetails.mixA;
			int overlap = stateA & 0x23;
			int merged = -(-(stateA ^ 0x23 | overlap));
			// overlap | merged is stateA | 0x23 and merged ^ overlap is stateA ^ 0x23, so mixB =
			// (mixA + 35) % 128.
			TokenDetails.mixB = (((overlap | merged) << 1) - (merged ^ overlap)) % 128;
		}
		int typeSeed = System.identityHashCode(this);
		int typeScaled = typeHash * -515;
		// 16027 is 31 * 517, so last4Weighted equals 517 * last4StageScaled.
		int last4Weighted = -(-(last4Stage * 16027));
		int typeWeightedAnd = typeScaled & last4Weighted;
		int typeSum = typeWeightedAnd + (last4Weighted ^ typeScaled | typeWeightedAnd);
		int notLast4Stage = ~last4StageScaled;
		int last4Cleared = ~last4StageScaled & (notLast4Stage | last4StageScaled);
		int clearedNorSeed = ~(last4Cleared ^ typeSeed | last4Cleared & typeSeed);
		int notTypeSeed = ~typeSeed;
		int invertedTypeSeed = ~typeSeed;
		int typeSeedCleared = (invertedTypeSeed | typeSeed) & notTypeSeed;
		int seedClearedXorHash = typeSeedCleared ^ typeHash;
		int notTypeHash = ~typeHash;
		int seedClearedAndHash = typeSeedCleared & typeHash;
		int seedClearedNorHash = ~(seedClearedXorHash ^ seedClearedAndHash | seedClearedAndHash & seedClearedXorHash);
		int typeNorsXor = ~clearedNorSeed & seedClearedNorHash | ~seedClearedNorHash & clearedNorSeed;
		int typeNorsAnd = clearedNorSeed & seedClearedNorHash;
		int typeNorsOr = typeNorsXor & typeNorsAnd | typeNorsXor ^ typeNorsAnd;
		int last4XnorSeed = notLast4Stage & notTypeSeed | ~notTypeSeed & last4StageScaled;
		int last4AndNotSeed = notTypeSeed & last4StageScaled;
		int last4SeedNor = ~(last4XnorSeed & last4AndNotSeed | last4XnorSeed ^ last4AndNotSeed);
		int typePartial = (typeNorsOr & last4SeedNor | typeNorsOr ^ last4SeedNor) * -516 + typeSum;
		int notHashXorCleared = notTypeHash ^ last4Cleared;
		int notHashAndCleared = last4Cleared & notTypeHash;
		int notHashOrCleared = notHashAndCleared & notHashXorCleared | notHashXorCleared ^ notHashAndCleared;
		int orClearedAndSeed = notHashOrCleared & typeSeed;
		int orClearedXorSeed = (notHashOrCleared | typeSeed) & ~orClearedAndSeed;
		int orClearedNorSeed = ~(orClearedXorSeed & orClearedAndSeed | orClearedXorSeed ^ orClearedAndSeed);
		int invertedTypeHash = ~typeHash;
		int invertedPairXor = ~invertedTypeSeed & invertedTypeHash | ~invertedTypeHash & invertedTypeSeed;
		int invertedPairAnd = invertedTypeHash & invertedTypeSeed;
		int invertedPairNor = ~(invertedPairAnd & invertedPairXor | invertedPairXor ^ invertedPairAnd | last4StageScaled);
		int invertedPairTerm = (invertedPairNor & orClearedNorSeed | orClearedNorSeed ^ invertedPairNor) * 516;
		int typeAccumulated = (typePartial & invertedPairTerm) - ~(typePartial | invertedPairTerm) - 1;
		int hashXorLast4 = notTypeHash ^ last4StageScaled;
		int hashAndLast4 = notTypeHash & last4StageScaled;
		int hashNorLast4 = ~(hashXorLast4 & hashAndLast4 | hashXorLast4 ^ hashAndLast4);
		int seedAndLast4 = invertedTypeSeed & last4StageScaled;
		int seedXorLast4 = (last4StageScaled | invertedTypeSeed) & ~seedAndLast4;
		int seedNorLast4 = ~(seedXorLast4 & seedAndLast4 | seedXorLast4 ^ seedAndLast4);
		int last4NorsAnd = hashNorLast4 & seedNorLast4;
		int last4NorsXor = (seedNorLast4 | hashNorLast4) & ~last4NorsAnd;
		int last4NorsTerm = -(-((last4NorsXor & last4NorsAnd | last4NorsXor ^ last4NorsAnd) * 516));
		int accumulatedXor = ~last4NorsTerm & typeAccumulated | ~typeAccumulated & last4NorsTerm;
		int accumulatedCarry = -(-((last4NorsTerm & typeAccumulated) << 1));
		// The xor and the carry add up to typeAccumulated + last4NorsTerm, and that sum is scaled
		// by 31 for the final unique-id step.
		int typeStageScaled = ((accumulatedXor & accumulatedCarry) + (accumulatedCarry | accumulatedXor)) * 31;
		String tokenUniqueId = this.tokenUniqueId;
		int uniqueIdHash;
		if (tokenUniqueId == null) {
			// A null id contributes 0, with mixA = (mixB + 29) % 128 and then mixB = (mixA + 125)
			// % 128.
			int currentB = TokenDetails.mixB;
			int step = ((currentB & ~0x1d | ~currentB & 0x1d) + ((currentB & 0x1d) << 1)) % 128;
			TokenDetails.mixA = step;
			int overlap = step & 0x7d;
			TokenDetails.mixB = (((step ^ 0x7d | overlap) << 1) - ((step | 0x7d) & ~overlap)) % 128;
			uniqueIdHash = 0;
		} else {
			uniqueIdHash = tokenUniqueId.hashCode();
			// -2 - ~x equals x - 1, so mixB = (mixA + 113) % 128.
			TokenDetails.mixB = (-2 - ~(TokenDetails.mixA + 114)) % 128;
		}
		// -2 - ~y equals y - 1, and y is typeStageScaled + uniqueIdHash + 1, so the result is
		// typeStageScaled + uniqueIdHash.
		int result = -2 - ~(typeStageScaled - ~uniqueIdHash);
		// The last counter step before returning: mixA becomes (mixB + 33) % 128.
		TokenDetails.mixA = (-2 - ~(TokenDetails.mixB + 34)) % 128;
		return result;
	}
}
