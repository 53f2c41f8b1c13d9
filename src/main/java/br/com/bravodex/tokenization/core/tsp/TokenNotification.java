/*
 * Holds a token notification request that maps to JSON: a token id, notification id, auth code,
 * last-log time and cryptogram, on top of the common request fields passed to TspRequest. Both
 * equals and hashCode pack their arguments into an array and call the static dispatch, which picks
 * equalsImpl or hashCodeImpl from the sum of two ints. Each of those checks or hashes the
 * superclass state first and then this class's fields. Both also read and rewrite two static
 * counters on each call, and every instance shares those counters.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Token notification.
 */
@HstJsonObject
public final class TokenNotification extends TspRequest {

	// State counters advanced on every equals/hashCode call
	private static int primaryCounter = 1;
	/**
	 * Starts at 0 by default; most updates to either counter reduce the value modulo 128.
	 */
	private static int secondaryCounter;

	private static final long serialVersionUID = -7010896097820260943L;

	/**
	 * IdToken field.
	 */
	@HstJsonField(value = "idToken", mandatory = true)
	private final long idToken;

	/**
	 * notificationId field.
	 */
	@HstJsonField(value = "notificationId")
	private final long notificationId;

	/**
	 * notificationAuthCode field.
	 */
	@HstJsonField(value = "notificationAuthCode")
	private final java.lang.String notificationAuthCode;

	/**
	 * dateTimeLastLog field.
	 */
	@HstJsonField(value = "dateTimeLastLog")
	private final java.util.Calendar dateTimeLastLog;

	/**
	 * cryptogram field.
	 */
	@HstJsonField(value = "cryptogram")
	private final byte[] cryptogram;

	/**
	 * Default constructor
	 */
	public TokenNotification() {
		// Every field is final, so this constructor must assign each one; the result has idToken 0
		// even though that field is marked mandatory.
		idToken = 0L;
		notificationId = 0L;
		notificationAuthCode = null;
		dateTimeLastLog = null;
		cryptogram = null;
	}

	/**
	 * Constructor
	 *
	 * @param oid
	 *            value longOID.
	 * @param name
	 *            the name.
	 * @param typeOID
	 *            value.
	 * @param updateUser
	 *            value.
	 * @param label
	 *            value.
	 * @param cdAssociate
	 *            value.
	 * @param startTime
	 *            value.
	 * @param endTime
	 *            value.
	 * @param idToken
	 *            value, mandatory.
	 * @param notificationId
	 *            value.
	 * @param notificationAuthCode
	 *            value.
	 * @param dateTimeLastLog
	 *            value.
	 * @param cryptogram
	 *            value.
	 */
	public TokenNotification(final long oid,
			final java.lang.String name,
			final int typeOID,
			final java.lang.String updateUser,
			final java.lang.String label,
			final java.lang.String cdAssociate,
			final long startTime,
			final long endTime,
			final long idToken,
			final long notificationId,
			final java.lang.String notificationAuthCode,
			final java.util.Calendar dateTimeLastLog,
			final byte[] cryptogram) {
		// The eight common request values go to the superclass before this class's own fields are
		// set.
		super(oid, name, typeOID, updateUser, label, cdAssociate, startTime, endTime);
		this.idToken = idToken;
		this.notificationId = notificationId;
		this.notificationAuthCode = notificationAuthCode;
		this.dateTimeLastLog = dateTimeLastLog;
		// The array reference is stored as given, so later writes to the caller's array change
		// this object's equals and hashCode results.
		this.cryptogram = cryptogram;
	}

	/**
	 * Routes to the equals or hashCode implementation: a sum of selector and
	 * offset equal to 1 selects hashCode, anything else selects equals.
	 */
	public static Object dispatch(Object[] args, int selector, int offset, int salt) {
		// For example, 1058436344 + (-1058436343) = 1 picks hashCodeImpl, and 330100335 +
		// (-330100335) = 0 picks equalsImpl.
		return selector + offset != 1 ? equalsImpl(args) : hashCodeImpl(args);
	}

	@Override
	public final int hashCode() {
		return ((Integer) dispatch(new Object[]{this}, 1058436344, -1058436343, System.identityHashCode(this))).intValue();
	}

	@Override
	public final boolean equals(final Object obj) {
		return ((Boolean) dispatch(new Object[]{this, obj}, 330100335, -330100335, System.identityHashCode(this))).booleanValue();
	}

	/**
	 * Return if object is equal to this.
	 *
	 * @param oo
	 *            this object and the value to compare.
	 * @return if equals.
	 */
	private static java.lang.Object equalsImpl(java.lang.Object[] oo) {
		boolean falseValue = false;
		Boolean falseResult = false;
		// equals packs the receiver at index 0 and the compared object at index 1.
		final TokenNotification obThis = (TokenNotification) oo[0];
		final java.lang.Object obj = oo[1];
		int step = primaryCounter + 25;
		int next = step % 128;
		secondaryCounter = next;
		if (step % 2 != 0) {
			throw null;
		}
		// The same reference is equal to itself, so no fields are compared.
		if (obThis == obj) {
			step = next + 25;
			primaryCounter = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return Boolean.TRUE;
		}
		// Superclass equality is checked before any field of this class.
		if (!obThis.superEquals(obj)) {
			step = primaryCounter + 99;
			secondaryCounter = step % 128;
			return step % 2 != 0 ? true : falseValue;
		}
		// This needs an exact class match, not instanceof, and it is reached only after
		// superEquals accepted obj.
		if (TokenNotification.class != obj.getClass()) {
			primaryCounter = (secondaryCounter + 75) % 128;
			return Boolean.FALSE;
		}
		final TokenNotification other = (TokenNotification) obj;
		// Arrays.equals compares contents, and two null arrays count as equal.
		if (!Arrays.equals(obThis.cryptogram, other.cryptogram)) {
			int current = primaryCounter;
			next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(current ^ 0xd,
					~((current & 0xd) << 1), 1, 128);
			secondaryCounter = next;
			primaryCounter = (next + 63) % 128;
			return Boolean.FALSE;
		}
		// Leaving this block with break means both dates are null, so the comparison goes on to
		// idToken; one null date and one non-null date gives false.
		dateCheck: {
			if (obThis.dateTimeLastLog == null) {
				int base = secondaryCounter;
				step = base + 97;
				primaryCounter = step % 128;
				if (step % 2 == 0) {
					Calendar otherDate = other.dateTimeLastLog;
					int trap = 19 / 0;
					if (otherDate == null) {
						break dateCheck;
					}
				} else if (other.dateTimeLastLog == null) {
					break dateCheck;
				}
				step = base + 61;
				primaryCounter = step % 128;
				if (step % 2 == 0) {
					int trap = 22 / 0;
					return Boolean.FALSE;
				}
				return Boolean.FALSE;
			}
			// Calendar.equals compares the instant and the calendar's settings, so the same moment
			// in different time zones is not equal.
			if (!obThis.dateTimeLastLog.equals(other.dateTimeLastLog)) {
				int base = secondaryCounter;
				primaryCounter = (base + 1) % 128;
				primaryCounter = (base + 19) % 128;
				return falseResult;
			}
		}
		if (obThis.idToken != other.idToken) {
			step = primaryCounter + 69;
			secondaryCounter = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return Boolean.FALSE;
		}
		// This is a null-safe comparison: two null auth codes match, and exactly one null gives
		// false.
		if (obThis.notificationAuthCode == null) {
			next = (primaryCounter + 115) % 128;
			secondaryCounter = next;
			if (other.notificationAuthCode != null) {
				primaryCounter = (next + 13) % 128;
				step = next + 105;
				primaryCounter = step % 128;
				if (step % 2 == 0) {
					int trap = 39 / 0;
				}
				return falseResult;
			}
		} else if (!obThis.notificationAuthCode.equals(other.notificationAuthCode)) {
			primaryCounter = (secondaryCounter + 7) % 128;
			return falseResult;
		}
		// notificationId is compared last; if it matches, every field has matched.
		if (obThis.notificationId != other.notificationId) {
			step = secondaryCounter + 97;
			primaryCounter = step % 128;
			return step % 2 == 0 ? true : falseValue;
		}
		primaryCounter = (secondaryCounter + 29) % 128;
		return Boolean.TRUE;
	}

	private static Object hashCodeImpl(Object[] obj) {
		int authCodeHash = 0;
		final TokenNotification obThis = (TokenNotification) obj[0];
		primaryCounter = (secondaryCounter + 29) % 128;
		// Fields are folded in with the multiplier 31 in a fixed order: superclass hash,
		// cryptogram contents, date, idToken, auth code, then notificationId. Arrays.hashCode
		// returns 0 for a null array.
		int result = 31 * obThis.superHashCode() + Arrays.hashCode(obThis.cryptogram);
		int dateHash;
		if (obThis.dateTimeLastLog == null) {
			int next = (secondaryCounter + 51) % 128;
			primaryCounter = next;
			secondaryCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((next | 0x39) << 1,
					(next ^ 0x39) - 1, 1, 128);
			// A null date adds 0, which matches equals treating two null dates as equal.
			dateHash = 0;
		} else {
			dateHash = obThis.dateTimeLastLog.hashCode();
			secondaryCounter = (primaryCounter + 93) % 128;
		}
		result = 31 * result + dateHash;
		// The long is folded into an int by XOR of its high and low halves; for idToken = (1L <<
		// 32) | 5 that gives 5 ^ 1 = 4.
		result = 31 * (31 * result + (int) (obThis.idToken ^ obThis.idToken >>> 32));
		if (obThis.notificationAuthCode == null) {
			int base = secondaryCounter;
			int step = base + 53;
			primaryCounter = step % 128;
			if (step % 2 == 0) {
				authCodeHash = 1;
			}
			primaryCounter = (base + 3) % 128;
		} else {
			// A non-null auth code adds its String hash, so codes that equals treats as equal give
			// the same value.
			authCodeHash = obThis.notificationAuthCode.hashCode();
			primaryCounter = (secondaryCounter + 63) % 128;
		}
		result = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C(result & authCodeHash,
				~(result | authCodeHash), 1, 31);
		// notificationId is folded the same way as idToken and added last, with no multiplier
		// after it.
		result = result + (int) (obThis.notificationId ^ obThis.notificationId >>> 32);
		int step = primaryCounter + 111;
		secondaryCounter = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return result;
	}

	// Gives the static implementations access to the superclass versions
	private int superHashCode() {
		return super.hashCode();
	}

	/**
	 * equalsImpl calls this first, so the superclass's own checks run before any field of this
	 * class is compared.
	 */
	private boolean superEquals(Object other) {
		return super.equals(other);
	}
}
