/*
 * Holds a notification id and a notification auth code as mandatory JSON fields on top of
 * TspRequest. hashCode and equals both call the static dispatch, which picks the hash computation
 * or equalsImpl from the sum of its second and third arguments. Both paths rewrite the static
 * counters counterA and counterB. The hash is the usual 31-based combination of the TspRequest
 * hash, the code's hash and the folded id.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class NotificationAuth2 extends TspRequest {

	private final static long serialVersionUID = -3499981521657894203L;

	@HstJsonField(mandatory = true, value = "notificationId")
	private final long notificationId;

	@HstJsonField(mandatory = true, value = "notificationAuthCode")
	private final String notificationAuthCode;

	// Constructor
	public NotificationAuth2() {

		super();

		// The no-argument constructor zeroes the id and leaves the auth code null.
		notificationId = 0L;
		notificationAuthCode = null;

	}

	public NotificationAuth2(final long version, final String appId, final int paymentDpa, final String dpaId, final String token, final String tokenReference,
			final long validNotBefore, final long validNoLaterThan, final long _notificationId, final String _notificationAuthCode) {

		super(version, appId, paymentDpa, dpaId, token, tokenReference, validNotBefore, validNoLaterThan);

		notificationId = _notificationId;
		notificationAuthCode = _notificationAuthCode;

	}

	@Override
	public final int hashCode() {

		// 1771271171 + (-1771271170) = 1, which selects the hash path.
		return ((Integer) dispatch(new Object[] {this}, 1771271171, -1771271170, System.identityHashCode(this))).intValue();

	}

	/**
	 * Static, so every instance and thread shares these counters; each update is reduced modulo
	 * 128.
	 */
	private static int counterA = 0;

	private static int counterB = 1;

	// opCode + key equal to 1 computes the hash code, any other sum runs equals
	public static Object dispatch(final Object[] params, final int opCode, final int key, final int handle) {

		if (opCode + key != 1) {
			return equalsImpl(params);
		}

		// Stays 0 for a null auth code, so a null code adds nothing beyond the superclass hash.
		int authHash = 0;
		NotificationAuth2 notificationAuth2 = (NotificationAuth2) params[0];
		counterB = (counterA + 93) % 128;
		int superHash = notificationAuth2.superHashCode();

		String notificationAuthCode = notificationAuth2.notificationAuthCode;
		if (notificationAuthCode == null) {
			counterA = (counterB + 91) % 128;
		} else {
			authHash = notificationAuthCode.hashCode();
			counterB = (counterA + 19) % 128;
		}

		long id = notificationAuth2.notificationId;
		counterB = (counterA + 91) % 128;
		// For example, superHash 1, a null code and id 5 give (31 * 1 + 0) * 31 + 5 = 966; larger
		// values wrap silently in int arithmetic.
		return (31 * superHash + authHash) * 31 + (int) (id ^ id >>> 32);

	}

	private static Object equalsImpl(Object[] objArr) {
		
		NotificationAuth2 notificationAuth2 = (NotificationAuth2) objArr[0];
		Object obj = objArr[1];
		Class<?> cls;
		NotificationAuth2 notificationAuth22;
		int counter = counterA;
		counterB = (counter + 53) % 128;
		if (notificationAuth2 == obj) {
			int next = counter + 115;
			counterB = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			return Boolean.TRUE;
		}
		if (!notificationAuth2.superEquals(obj)) {
			int next = (counterA + 41) % 128;
			counterB = next;
			next++;
			counterA = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return Boolean.FALSE;
		}
		cls = obj.getClass();
		// Only the exact class passes, and getClass runs only after superEquals has accepted obj.
		if (NotificationAuth2.class != cls) {
			int next = counterA + 101;
			counterB = next % 128;
			if (next % 2 == 0) {
				throw new ArithmeticException("/ by zero");
			}
			return Boolean.FALSE;
		}

		notificationAuth22 = (NotificationAuth2) obj;
		String notificationAuthCode = notificationAuth2.notificationAuthCode;
		// A null code matches only a null code on the other object; otherwise String.equals
		// decides.
		if (notificationAuthCode == null) {
			int counter2 = counterA;
			counterB = (counter2 + 23) % 128;
			if (notificationAuth22.notificationAuthCode != null) {
				int next = (counter2 + 115) % 128;
				counterB = next;
				next += 97;
				counterA = next % 128;
				if (next % 2 != 0) {
					throw new ArithmeticException("/ by zero");
				}
				return Boolean.FALSE;
			}
		} else if (!notificationAuthCode.equals(notificationAuth22.notificationAuthCode)) {
			int next = (counterA + 121) % 128;
			counterB = next;
			counterA = (next + 57) % 128;
			return Boolean.FALSE;
		}
		// The id is compared last, once the superclass state and the auth code have matched.
		if (notificationAuth2.notificationId != notificationAuth22.notificationId) {
			counterB = (counterA + 93) % 128;
			counterA = (counterB + 11) % 128;
			return Boolean.FALSE;
		}

		int next = counterB + 117;
		counterA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return Boolean.TRUE;
		
	}

	@Override
	public final boolean equals(Object obj) {

		// -775030430 + 775030430 = 0, not 1, so dispatch runs equalsImpl and the Boolean is
		// unboxed.
		return (boolean) dispatch(new Object[] {this, obj}, -775030430, 775030430, System.identityHashCode(this));

	}

	/**
	 * Lets the static dispatch code reach TspRequest's equals and hashCode, since a static method
	 * cannot call super itself.
	 */
	private boolean superEquals(Object obj) {
		return super.equals(obj);
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
