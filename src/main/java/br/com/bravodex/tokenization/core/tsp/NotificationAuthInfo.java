/*
 * Maps a notification id and auth code pair onto the package's base HstJsonObject, and routes
 * equals and hashCode through one static method, computeHash, which picks a branch from its
 * selector arguments. The hash branch combines the superclass hash, the auth code's hash and the
 * id. The equality branch, computeEquals, checks reference identity, then the superclass equals,
 * the exact class, the auth code and finally the id. Both branches rewrite the static counters
 * mutationState and dispatchState, which all instances share.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * The base type is written fully qualified because the single-type import of the annotation named
 * HstJsonObject shadows the same-package class of that simple name.
 */
@HstJsonObject
public class NotificationAuthInfo extends br.com.bravodex.tokenization.core.tsp.HstJsonObject {

	private static final long serialVersionUID = -6968028964564029841L;
    // Rolling state counters updated on each call.
    private static int mutationState;
    /**
     * dispatchState starts at 1 and mutationState at 0; the hash branch writes both but never
     * reads them into the value it returns.
     */
    private static int dispatchState = 1;

	/**
	 * Final, so it is set only by the constructors; it is declared mandatory under the JSON name
	 * "notificationId".
	 */
	@HstJsonField(value="notificationId", mandatory=true)
	private final long notificationId;

	@HstJsonField(value="notificationAuthCode", mandatory=true)
	private final String notificationAuthCode;

	/**
	 * Leaves id 0 and a null code, which hashCode treats as an auth code hash of 0.
	 */
	public NotificationAuthInfo() {
		super();
		notificationId = 0;
		notificationAuthCode = null;
	}

	public NotificationAuthInfo(long magic, int version, String callback, long notificationId,
			String notificationAuthCode) {
		super(magic, version, callback);
		this.notificationId = notificationId;
		this.notificationAuthCode = notificationAuthCode;
	}

	/**
	 * Fills only the base fields, giving the same id 0 and null code as the no-arg constructor.
	 */
	public NotificationAuthInfo(long magic, int version, String callback) {
		super(magic, version, callback);
		notificationId = 0;
		notificationAuthCode = null;
	}

    /**
     * Instantiates a new notification auth info.
     *
     * @param timestamp the timestamp
     * @param source the source
     * @param eventTypeId the event type id
     * @param version the version
     * @param device the device
     * @param flowId the flow id
     * @param idSession the id session
     * @param idTransaction the id transaction
     * @param notificationId the notification id
     * @param notificationAuthCode the notification auth code
     */
    public NotificationAuthInfo(final long timestamp, final String source, final int eventTypeId, final String version,
                                final String device, final String flowId, final long idSession, final long idTransaction,
                                final long notificationId, final String notificationAuthCode) {
        // Only five of the ten arguments are kept: timestamp becomes magic, eventTypeId becomes
        // version and source becomes callback, together with the id and code; version, device,
        // flowId, idSession and idTransaction are not stored.
        this(timestamp, eventTypeId, source, notificationId, notificationAuthCode);
    }

	public final long getNotificationId() {
		return this.notificationId;
	}

	public final String getNotificationAuthCode() {
		return this.notificationAuthCode;
	}

    /**
     * @see java.lang.Object#hashCode()
     * @return the cumulative result of the hash calculation for the
     *         NotificationAuthInfo instance;
     */
    @Override
    public final int hashCode() {
        // The selector pair sums to 1, which selects the hash branch; the identity hash passed as
        // callerHash has no effect on that choice.
        return ((Integer) computeHash(new Object[]{this}, 1687651187, -1687651186, System.identityHashCode(this))).intValue();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     * @param obj a reference object which may or may not be equal to the current
     *            object
     * @return true if the object provided is equal to this or false otherwise
     */
    @Override
    public final boolean equals(final Object obj) {
        // The selector pair sums to 0, so computeHash delegates to computeEquals, and the Boolean
        // it returns is unboxed here.
        return (Boolean) computeHash(new Object[]{this, obj}, 948012276, -948012276, System.identityHashCode(this));
    }

    // Computes the hash code, or delegates to computeEquals, depending on the selector arguments.
    public static Object computeHash(Object[] args, int selector, int complement, int callerHash) {
        Object result;
        // Checked bit by bit, this expression reduces to selector + complement, whatever
        // callerHash is; only a sum of exactly 1 computes the hash, e.g. 1687651187 + -1687651186
        // = 1, while any other sum compares for equality.
        if ((~(selector | callerHash) | ~(complement | ~callerHash)) * 627
                + ((~(~complement | callerHash) | selector) * -627 + ((complement | callerHash | ~selector) * -627 + (complement * 628 + selector * 628))) != 1) {
            result = computeEquals(args);
        } else {
            int authCodeHash = 0;
            // args[0] must be a NotificationAuthInfo, or the cast throws ClassCastException.
            NotificationAuthInfo info = (NotificationAuthInfo) args[0];
            int state = mutationState;
            dispatchState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state | 0x75) << 1, ~-(state ^ 0x75),
                    1, 128);
            // A static method cannot call super, so the private bridge super$hashCode supplies the
            // superclass hash.
            int superHash = info.super$hashCode();
            int superHash31 = superHash * 31;
            String notificationAuthCode = info.notificationAuthCode;
            // A null code leaves authCodeHash at 0, so null and absent codes hash alike.
            if (notificationAuthCode == null) {
                int current = dispatchState;
                int masked = current & 0xf;
                mutationState = (masked + (current ^ 0xf | masked)) % 128;
            } else {
                authCodeHash = notificationAuthCode.hashCode();
                int current = dispatchState;
                int masked = current & 0x55;
                int combined = -(-(current ^ 0x55 | masked));
                mutationState = (((masked | combined) << 1) - (combined ^ masked)) % 128;
            }
            int identityHashCode = System.identityHashCode(info);
            int weightedCode = authCodeHash * 471;
            int weightedSuper = superHash * 14601;
            // Because 2*(a|b) - (a^b) = a + b, sum1 equals 471*authCodeHash + 14601*superHash, and
            // 14601 is 471*31.
            int sum1 = ((weightedCode | weightedSuper) << 1) - (weightedSuper ^ weightedCode);
            int codeXorSuper = authCodeHash ^ superHash31;
            int notSuper31 = ~superHash31;
            int codeAndSuper = authCodeHash & superHash31;
            // orTerm1 simplifies to -470 * (authCodeHash | superHash31).
            int orTerm1 = (codeXorSuper & codeAndSuper | codeXorSuper ^ codeAndSuper) * -470;
            int sum2 = (sum1 ^ orTerm1) + ((orTerm1 & sum1) << 1);
            int notCode = ~authCodeHash;
            int invSuper31 = ~superHash31;
            int xorInverted = ~invSuper31 & notCode | ~notCode & invSuper31;
            int andInverted = notCode & invSuper31;
            int maskedInverted = invSuper31 & (notSuper31 | superHash31);
            int notIdentity = ~identityHashCode;
            int xorIdentity = maskedInverted & notIdentity | ~maskedInverted & identityHashCode;
            int andIdentity = maskedInverted & identityHashCode;
            int orIdentity = andIdentity & xorIdentity | xorIdentity ^ andIdentity;
            int term1 = (orIdentity | ~orIdentity) & ~orIdentity | ~(xorInverted & andInverted | xorInverted ^ andInverted);
            int codeNotIdentity = notIdentity & authCodeHash;
            int xorCodeIdentity = ~codeNotIdentity & (notIdentity | authCodeHash);
            int orCodeIdentity = codeNotIdentity & xorCodeIdentity | xorCodeIdentity ^ codeNotIdentity;
            int term2 = ~(orCodeIdentity & superHash31 | orCodeIdentity ^ superHash31);
            int andTerms = term1 & term2;
            // orTerm2 here and orTerm3 below weight bit masks by 470 with opposite signs; checking
            // all eight bit combinations of code hash, 31*superHash and identity hash shows that
            // sum3 + orTerm3 equals authCodeHash + 31*superHash, so the identity hash cancels out.
            int orTerm2 = ((term1 | term2) & ~andTerms | andTerms) * -470;
            int sum3 = ((sum2 | orTerm2) << 1) - (orTerm2 ^ sum2);
            int xorCodeSuper = notCode & notSuper31 | ~notSuper31 & authCodeHash;
            int codeNotSuper = notSuper31 & authCodeHash;
            int notAny = ~(xorCodeSuper & codeNotSuper | xorCodeSuper ^ codeNotSuper | identityHashCode);
            int orCodeNotIdentity = authCodeHash & notIdentity | notIdentity ^ authCodeHash;
            int xorMixed = orCodeNotIdentity & notSuper31 | ~orCodeNotIdentity & superHash31;
            int andMixed = orCodeNotIdentity & superHash31;
            int notMixed = ~(andMixed & xorMixed | xorMixed ^ andMixed);
            int xorLast = notAny ^ notMixed;
            int andLast = notMixed & notAny;
            int orTerm3 = (andLast & xorLast | xorLast ^ andLast) * 470;
            int sumAnd = sum3 & orTerm3;
            // The long id is folded to an int as high 32 bits XOR low 32 bits, the same fold
            // Long.hashCode uses.
            long notificationId = info.notificationId;
            int current = dispatchState;
            int masked = current & 0x57;
            mutationState = (masked - ~-(-(current ^ 0x57 | masked)) - 1) % 128;
            // Since -~x - 1 is +x, the result is 31*(31*superHash + authCodeHash) + (int)(id ^
            // id>>>32), with int overflow wrapping; e.g. superHash 1, null code and id 5 give
            // 31*31 + 5 = 966.
            result = (sumAnd + (orTerm3 ^ sum3 | sumAnd)) * 31 - ~(int) (notificationId ^ notificationId >>> 32) - 1;
        }
        return result;
    }

    /**
     * Compute equals.
     *
     * @param args the instance and the object to compare with
     * @return the object
     */
    private static Object computeEquals(Object[] args) {
        boolean defaultResult = false;
        Boolean notEqual = false;
        // args[0] is the receiver and args[1] the object compared with it, which may be any type.
        NotificationAuthInfo info = (NotificationAuthInfo) args[0];
        Object other = args[1];
        int state = dispatchState;
        int doubled = (state | 0x13) << 1;
        int negated = -(state & ~0x13 | ~state & 0x13);
        // next works out to dispatchState + 19, since (a&b) + (a|b) = a + b.
        int next = (doubled & negated) + (doubled | negated);
        mutationState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // The same reference is equal at once, before any field is read.
        if (info == other) {
            int xored = state ^ 0x31;
            int carry = -(-((state & 0x31) << 1));
            int sum = (((xored | carry) << 1) - (xored ^ carry)) % 128;
            mutationState = sum;
            dispatchState = (-2 - ~((sum & 0x22) + (sum | 0x22))) % 128;
            return Boolean.TRUE;
        }
        // The superclass equals must accept the other object first; when it does not, control
        // drops to the tail, which returns false.
        if (info.super$equals(other)) {
            Class<?> otherClass = other.getClass();
            // Exact class match, so a subclass instance never equals a NotificationAuthInfo.
            if (NotificationAuthInfo.class != otherClass) {
                int current = dispatchState;
                int sum = (current & 7) + (current | 7);
                mutationState = sum % 128;
                if (sum % 2 != 0) {
                    int trap = 90 / 0;
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            NotificationAuthInfo otherInfo = (NotificationAuthInfo) other;
            String notificationAuthCode = info.notificationAuthCode;
            // Null-safe comparison: a null code matches only another null code.
            if (notificationAuthCode == null) {
                int current = dispatchState;
                mutationState = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((current ^ 0x31 | current & 0x31) << 1,
                        ~-(current & ~0x31 | ~current & 0x31), 1, 128);
                if (otherInfo.notificationAuthCode != null) {
                    int low = current & 1;
                    int high = (current | 1) & ~low;
                    int carry = -(-(low << 1));
                    mutationState = ((high ^ carry) + ((carry & high) << 1)) % 128;
                    return Boolean.FALSE;
                }
            } else if (!notificationAuthCode.equals(otherInfo.notificationAuthCode)) {
                int current = mutationState;
                int doubledCurrent = (current | 0x35) << 1;
                int negatedCurrent = -(current ^ 0x35);
                int sum = ((doubledCurrent | negatedCurrent) << 1) - (negatedCurrent ^ doubledCurrent);
                dispatchState = sum % 128;
                return sum % 2 == 0 ? true : defaultResult;
            }
            // The ids are compared only after the codes have matched.
            if (info.notificationId != otherInfo.notificationId) {
                int current = mutationState;
                int doubledCurrent = (current ^ 0x35 | current & 0x35) << 1;
                int negatedCurrent = -(~current & 0x35 | current & ~0x35);
                dispatchState = ((doubledCurrent ^ negatedCurrent) + ((negatedCurrent & doubledCurrent) << 1)) % 128;
                return Boolean.FALSE;
            }
            // Every check has passed at this point, so this path returns TRUE.
            int current = mutationState;
            int low = current & 0x4f;
            int high = (current | 0x4f) & ~low;
            int carry = -(-(low << 1));
            int sum = (high ^ carry) + ((high & carry) << 1);
            dispatchState = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        // Tail reached when the superclass equals rejects the other object; it updates both
        // counters and returns notEqual, which is false.
        int current = dispatchState;
        int sum = ((current & 0x31) + (current | 0x31)) % 128;
        mutationState = sum;
        int low = sum & 0x51;
        int finalState = low - ~(sum ^ 0x51 | low) - 1;
        dispatchState = finalState % 128;
        if (finalState % 2 == 0) {
            int trap = 45 / 0;
        }
        return notEqual;
    }

    /**
     * These private instance bridges expose the superclass hashCode and equals to the static
     * computeHash and computeEquals, which cannot use super themselves.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }
}
