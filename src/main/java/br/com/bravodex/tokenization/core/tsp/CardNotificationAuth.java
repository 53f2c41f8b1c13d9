/*
 * Holds a card id, a notification id and a notification auth code as mandatory JSON fields on top
 * of TspRequest. equals and hashCode both call the static dispatch, which picks equalsImpl or the
 * hash computation from the sum of its second and third arguments. Both paths rewrite the static
 * counters counterC and counterD. equalsImpl checks, in order, identity, superclass equality,
 * exact class, idCard, notificationAuthCode and notificationId, and returns on the first mismatch.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@HstJsonObject
public final class CardNotificationAuth extends TspRequest {

	private final static long serialVersionUID = -3242775086195673844L;

	@HstJsonField(mandatory = true, value = "idCard")
	private final long idCard;

	@HstJsonField(mandatory = true, value = "notificationId")
	private final long notificationId;

	@HstJsonField(mandatory = true, value = "notificationAuthCode")
	private final String notificationAuthCode;

	// Constructor
	public CardNotificationAuth() {

		super();

		// The no-argument constructor zeroes both ids and leaves the auth code null.
		idCard = 0L;
		notificationId = 0L;
		notificationAuthCode = null;

	}

	public CardNotificationAuth(final long version, final String appId, final int paymentDpa, final String dpaId, final String token, final String tokenReference, final long validNotBefore, final long validNoLaterThan, final long _idCard, final long _notificationId, final String _notificationAuthCode) {

		super(version, appId, paymentDpa, dpaId, token, tokenReference, validNotBefore, validNoLaterThan);

		idCard = _idCard;
		notificationId = _notificationId;
		notificationAuthCode = _notificationAuthCode;

	}

	/**
	 * Static, so every instance and thread shares these two counters; most updates set one from
	 * the other plus a constant, reduced modulo 128.
	 */
	private static int counterC = 0;

	private static int counterD = 1;

	// opCode + key equal to 1 runs equals, any other sum computes the hash code
	public static Object dispatch(final Object[] params, final int opCode, final int key, final int handle) {

		if (opCode + key == 1) {
			return CardNotificationAuth.equalsImpl(params);
		}

		// x stays 0 when the auth code is null, so in that case only partial carries into the next
		// step.
		int x = 0;
		final CardNotificationAuth self = (CardNotificationAuth) params[0];
		counterD = (counterC + 77) % 128;
		final int superHash = self.superHashCode();
		final int shifted = 31 * superHash;
		final long l = self.idCard;
		// Folds the 64-bit id into an int by XORing its high and low halves, the same way
		// Long.hashCode does; for example 0x1_00000002 gives 1 ^ 2 = 3.
		final int cardHash = (int) (l ^ l >>> 32);
		final int identityHash = System.identityHashCode(self);
		// the card id hash is combined with the super hash, masked with the identity hash
		final int mixed = 51 * cardHash - 1519 * superHash - 50 * (cardHash | identityHash)
				+ 50 * (shifted & (cardHash ^ identityHash));
		final int mask = (shifted & (identityHash | ~cardHash)) | (~cardHash & identityHash);
		final int partial = b_2.C(mixed, -50 * mask - 2, 2, 31);

		final String notificationAuthCode = self.notificationAuthCode;
		if (notificationAuthCode == null) {
			final int counter = counterD;
			counterC = (counter + 25) % 128;
			counterC = (counter + 107) % 128;
		} else {
			x = notificationAuthCode.hashCode();
			counterD = (counterC + 51) % 128;
		}
		final int combined = b_2.C(partial & x, ~(x | partial), 1, 31);

		final long l2 = self.notificationId;
		// notificationId is folded the same way and added last, so two objects with the same id
		// and the same combined value get the same result.
		final int notificationHash = (int) (l2 ^ l2 >>> 32);
		counterD = (counterC + 25) % 128;
		return combined + notificationHash;

	}

	private static Object equalsImpl(final Object[] params) {
		
		CardNotificationAuth self = (CardNotificationAuth) params[0];
		Object that = params[1];
		CardNotificationAuth thatCard;
		String notificationAuthCode;
		final int entry = counterC + 67;
		final int entryCounter = entry % 128;
		counterD = entryCounter;
		if (entry % 2 == 0) {
			throw null;
		}
		if (self == that) {
			counterC = (entryCounter + 13) % 128;
			return Boolean.TRUE;
		}
		if (!self.superEquals(that)) {
			final int next = counterC + 125;
			counterD = next % 128;
			return next % 2 == 0;
		}
		
		// getClass is called on that only after superEquals has accepted it, and the class must
		// match exactly rather than allow a subclass.
		if (CardNotificationAuth.class != that.getClass()) {
			final int next = counterC + 27;
			counterD = next % 128;
			return next % 2 == 0;
		}
		thatCard = (CardNotificationAuth) that;
		if (self.idCard != thatCard.idCard) {
			counterD = (counterC + 71) % 128;
			return Boolean.FALSE;
		}
		notificationAuthCode = self.notificationAuthCode;
		// A null code matches only a null code on the other side; otherwise String.equals decides,
		// and it treats a null argument as unequal.
		if (notificationAuthCode == null) {
			final int counter = counterD;
			final int next = b_2.B(counter ^ 0x1f, ~((counter & 0x1f) << 1), 1, 128);
			counterC = next;
			if (thatCard.notificationAuthCode != null) {
				counterD = b_2.B(next & 0x51, ~(next | 0x51), 1, 128);
				return Boolean.FALSE;
			}
		} else if (!notificationAuthCode.equals(thatCard.notificationAuthCode)) {
			final int counter = counterC;
			counterD = b_2.B(counter ^ 0x2b, ~((counter & 0x2b) << 1), 1, 128);
			final int next = counter + 99;
			counterD = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			return Boolean.FALSE;
		}
		// notificationId is checked last, only after idCard and the auth code have matched.
		if (self.notificationId != thatCard.notificationId) {
			counterD = (counterC + 55) % 128;
			final int next = counterD + 71;
			counterC = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return Boolean.FALSE;
		}
		final int next = counterD + 39;
		counterC = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return Boolean.TRUE;
	}
	
	@Override
	public final boolean equals(final Object _that) {

		// -351855990 + 351855991 = 1, which sends dispatch to equalsImpl; the returned Boolean is
		// then unboxed.
		return (boolean) dispatch(new Object[] {this, _that}, -351855990, 351855991, System.identityHashCode(this));

	}

	@Override
	public final int hashCode() {
		
		// -628953193 + 628953193 = 0, so dispatch takes the hash path and returns a boxed Integer
		// that is unboxed here.
		return ((Integer) dispatch(new Object[] { this }, -628953193, 628953193, System.identityHashCode(this))).intValue();

	}

	/**
	 * Lets the static dispatch code reach TspRequest's hashCode and equals, since a static method
	 * cannot call super itself.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

	private boolean superEquals(final Object obj) {
		return super.equals(obj);
	}

}
