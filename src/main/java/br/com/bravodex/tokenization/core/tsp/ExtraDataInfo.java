/*
 * Carries a card id, a token id and cryptogram bytes on top of the fields TspRequest holds, mapped
 * to JSON keys by the Hst annotations. Both hashCode and equals pass an argument array to the
 * static computeHash. That method either runs the hash routine or hands off to computeEquals,
 * depending on its int arguments. Each path also rewrites two static counters shared by every
 * instance, but the hash value never depends on them. Hash and equality both fold in the
 * superclass result and the same three fields.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;

import java.util.Arrays;

@br.com.bravodex.json.annotations.HstJsonObject
public final class ExtraDataInfo extends TspRequest {

    private static final long serialVersionUID = 4851450465755124196L;
    // Rolling state counters updated on each call.
    private static int lastValue;
    /**
     * Both counters are static, so a call on one instance changes what the next call on any other
     * instance reads.
     */
    private static int dispatchState = 1;

    @HstJsonField("idCard")
    private final long idCard;

    @HstJsonField("idToken")
    private final long idToken;

    /**
     * The constructor stores the array reference as given. Null is allowed: Arrays.hashCode gives
     * 0 for it, and Arrays.equals matches it only to another null.
     */
    @HstJsonField("cryptogram")
    private final byte[] cryptogram;

    /**
     * Instantiates a new extra data info.
     *
     */
    public ExtraDataInfo() {
        // With the no-arg form, both ids are zero and the null cryptogram hashes as 0.
        this.idCard = 0L;
        this.idToken = 0L;
        this.cryptogram = null;
    }

    /**
     * Instantiates a new extra data info.
     *
     * @param timestamp the timestamp
     * @param source the source
     * @param eventTypeId the event type id
     * @param version the version
     * @param device the device
     * @param flowId the flow id
     * @param idSession the id session
     * @param idTransaction the id transaction
     * @param idCard the id card
     * @param idToken the id token
     * @param cryptogram the cryptogram
     */
    public ExtraDataInfo(final long timestamp, final String source, final int eventTypeId,
            final String version, final String device, final String flowId,
            final long idSession, final long idTransaction, final long idCard, final long idToken,
            final byte[] cryptogram) {
        super(timestamp, source, eventTypeId, version, device, flowId, idSession, idTransaction);
        this.idCard = idCard;
        this.idToken = idToken;
        this.cryptogram = cryptogram;
    }

    /**
     * @see java.lang.Object#hashCode()
     * @return the cumulative result of the hash calculation for the
     *         ExtraDataInfo instance;
     */
    @Override
    public final int hashCode() {
        // The selector -343242056 plus the complement 343242057 is 1, which computeHash takes as
        // the hash branch.
        return ((Integer) computeHash(new Object[]{this}, -343242056, 343242057, System.identityHashCode(this))).intValue();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     * @param obj a reference object which may or may not be equal to the
     *            current object
     * @return true if the object provided is equal to this or false otherwise
     */
    @Override
    public final boolean equals(final Object obj) {
        // Here the selector plus the complement is 0, so computeHash routes {this, obj} to
        // computeEquals. The Boolean result is unboxed.
        return (Boolean) computeHash(new Object[]{this, obj}, 1449746238, -1449746238, System.identityHashCode(this));
    }

    // Computes the hash code, or delegates to computeEquals, depending on the selector arguments.
    public static Object computeHash(Object[] args, int selector, int complement, int callerHash) {
        int notSelector = ~selector;
        int notCallerHash = ~callerHash;
        Object result;
        // Checked bit by bit, this expression equals selector + complement, and callerHash cancels
        // out. For example, bits (s=0, c=1) give -602 + 603 = 1, and bits (1, 1) give 2. Any pair
        // that does not sum to 1 goes to equality.
        if (~(complement | notCallerHash) * 301 + ((~(selector | notCallerHash | complement) | (~(callerHash | notSelector) | ~(~complement | notSelector))) * -301
                + ((~(notSelector | notCallerHash) | complement) * -602 + (complement * 603 + selector * 302))) != 1) {
            result = computeEquals(args);
        } else {
            // args[0] must be an ExtraDataInfo, or the cast throws ClassCastException.
            ExtraDataInfo info = (ExtraDataInfo) args[0];
            int state = dispatchState;
            int masked = state & 0x5d;
            lastValue = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((state | 0x5d) & ~masked, ~(masked << 1), 1, 128);
            int superHash = info.super$hashCode();
            int superHash31 = superHash * 31;
            int cryptogramHash = Arrays.hashCode(info.cryptogram);
            int identityHashCode = System.identityHashCode(info);
            int weightedCrypto = cryptogramHash * 592;
            int weightedSuper = -(-(superHash * -18290));
            // (a&b) - ~(a|b) - 1 equals a + b. Since -18290 = -590*31, sum1 is 592*cryptogramHash
            // - 590*superHash31.
            int sum1 = (weightedCrypto & weightedSuper) - ~(weightedSuper | weightedCrypto) - 1;
            int notCrypto = ~cryptogramHash;
            int notCryptoAndSuper = notCrypto & superHash31;
            int xorCryptoSuper = ~notCryptoAndSuper & (notCrypto | superHash31);
            int orCryptoSuper = notCryptoAndSuper & xorCryptoSuper | xorCryptoSuper ^ notCryptoAndSuper;
            int orTerm1 = -(-(((orCryptoSuper | ~orCryptoSuper) & ~orCryptoSuper) * -1182));
            int doubled1 = (sum1 ^ orTerm1 | sum1 & orTerm1) << 1;
            int negated1 = -(orTerm1 & ~sum1 | ~orTerm1 & sum1);
            // Each "(x|y)<<1 minus x^y" step is plain addition. So sum2 = sum1 + orTerm1, where
            // orTerm1 is -1182*(cryptogramHash & ~superHash31).
            int sum2 = ((doubled1 | negated1) << 1) - (negated1 ^ doubled1);
            int notSuper31 = ~superHash31 & (~superHash31 | superHash31);
            int super31Mask = ~notSuper31;
            int orNots = notCrypto & notSuper31 | notCrypto ^ notSuper31;
            int notIdentity = ~identityHashCode;
            int notIdentityMasked = ~identityHashCode & (notIdentity | identityHashCode);
            int xorIdentity = ~notIdentityMasked & orNots | ~orNots & notIdentityMasked;
            int andIdentity = orNots & notIdentityMasked;
            // norIdentity reduces to cryptogramHash & superHash31 & identityHashCode. andTerms
            // below is always 0, because it ANDs this value with ~(cryptogramHash | superHash31).
            int norIdentity = ~(andIdentity & xorIdentity | xorIdentity ^ andIdentity);
            int cryptoAndSuper = cryptogramHash & superHash31;
            int cryptoOrSuper = (superHash31 | cryptogramHash) & ~cryptoAndSuper | cryptoAndSuper;
            int notCryptoOrSuper = (cryptoOrSuper | ~cryptoOrSuper) & ~cryptoOrSuper;
            int andTerms = norIdentity & notCryptoOrSuper;
            int xorTerms = (norIdentity | notCryptoOrSuper) & ~andTerms;
            // ~-~y equals -y-2, so sum3 = sum2 - 591*xorTerms.
            int sum3 = sum2 - ~-~((xorTerms & andTerms | xorTerms ^ andTerms) * -591) - 2;
            int invCrypto = ~cryptogramHash;
            int xorCryptoIdentity = ~invCrypto & identityHashCode | invCrypto & notIdentity;
            int invCryptoAndIdentity = invCrypto & identityHashCode;
            int orCryptoIdentity = invCryptoAndIdentity & xorCryptoIdentity | xorCryptoIdentity ^ invCryptoAndIdentity;
            // orTerm2 is 591*(~cryptogramHash | identityHashCode | ~superHash31). Checking all
            // eight bit cases shows sum3 + orTerm2 = cryptogramHash + superHash31, so the identity
            // hash drops out. For example, the bits (crypto=1, super=0) give 592 - 1182 + 591 = 1.
            int orTerm2 = -(-((orCryptoIdentity & notSuper31 | (orCryptoIdentity & super31Mask | ~orCryptoIdentity & notSuper31)) * 591));
            // partial is therefore (31*superHash + cryptogramHash)*31.
            int partial = (((sum3 | orTerm2) << 1) - (orTerm2 ^ sum3)) * 31;
            long idCard = info.idCard;
            // This is the same fold as Long.hashCode: the high 32 bits XOR the low 32 bits.
            int idCardHash = (int) (idCard ^ idCard >>> 32);
            long idToken = info.idToken;
            int current = lastValue;
            int masked2 = current & 0x51;
            int doubled2 = (current ^ 0x51 | masked2) << 1;
            int negated2 = -((current | 0x51) & ~masked2);
            dispatchState = ((doubled2 ^ negated2) + ((negated2 & doubled2) << 1)) % 128;
            // (a&b)+(a|b) is a+b, and -~x-1 is x. The result is (partial + idCardHash)*31 +
            // (int)(idToken ^ idToken>>>32), a 31-multiplier chain over super, cryptogram, idCard
            // and idToken, boxed as an Integer.
            result = ((partial & idCardHash) + (partial | idCardHash)) * 31 - ~-(-(int) (idToken >>> 32 ^ idToken)) - 1;
        }
        return result;
    }

    /**
     * args[0] is this ExtraDataInfo and args[1] is the compared object, which may be null. The
     * result comes back as a Boolean.
     */
    private static Object computeEquals(Object[] args) {
        boolean defaultResult = false;
        ExtraDataInfo info = (ExtraDataInfo) args[0];
        Object other = args[1];
        int state = dispatchState;
        int next = state + 15;
        lastValue = next % 128;
        if (next % 2 != 0) {
            int trap = 50 / 0;
            if (info == other) {
                state += 94;
                lastValue = (-2 - ~state) % 128;
                return true;
            }
        } else if (info == other) {
            state += 94;
            lastValue = (-2 - ~state) % 128;
            return true;
        }
        // super.equals decides first. other reaches getClass below only when super.equals returned
        // true.
        if (!info.super$equals(other)) {
            int current = lastValue;
            int sum = ((current ^ 0x51) + ((current & 0x51) << 1)) % 128;
            dispatchState = sum;
            int masked = sum & 0x57;
            lastValue = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((sum | 0x57) & ~masked, ~(masked << 1), 1, 128);
            return Boolean.FALSE;
        }
        Class<?> otherClass = other.getClass();
        // This needs an exact class match, so another TspRequest type that passes super.equals is
        // still rejected.
        if (ExtraDataInfo.class != otherClass) {
            int current = lastValue;
            int masked = current & 0x21;
            dispatchState = (((current ^ 0x21 | masked) << 1) - ((current | 0x21) & ~masked)) % 128;
            return Boolean.FALSE;
        }
        ExtraDataInfo otherInfo = (ExtraDataInfo) other;
        // Arrays.equals compares content, so two distinct arrays holding the same bytes match.
        if (!Arrays.equals(info.cryptogram, otherInfo.cryptogram)) {
            int current = dispatchState;
            int sum = current + 115;
            lastValue = sum % 128;
            boolean result = !(sum % 2 == 0 ? true : defaultResult);
            int masked = current & 0x25;
            int nextState = masked + (current ^ 0x25 | masked);
            lastValue = nextState % 128;
            if (nextState % 2 != 0) {
                throw null;
            }
            return result;
        }
        // The fields are checked in order: cryptogram, then idCard, then idToken. The first
        // mismatch ends the call.
        if (info.idCard != otherInfo.idCard) {
            int current = lastValue;
            dispatchState = ((current & 0x1d) + (current | 0x1d)) % 128;
            return Boolean.FALSE;
        }
        if (info.idToken != otherInfo.idToken) {
            int current = dispatchState;
            int xored = current & ~0x6d | ~current & 0x6d;
            int carry = (current & 0x6d) << 1;
            int sum = ((xored & carry) + (carry | xored)) % 128;
            lastValue = sum;
            int doubled = (sum ^ 0x2b | sum & 0x2b) << 1;
            int negated = -(sum & ~0x2b | ~sum & 0x2b);
            int nextState = ((doubled | negated) << 1) - (doubled ^ negated);
            dispatchState = nextState % 128;
            if (nextState % 2 == 0) {
                throw null;
            }
            return false;
        }
        // This point is reached only when every check matched. It advances lastValue once more and
        // returns true.
        int current = dispatchState;
        int combined = current | 0x23;
        int doubled = combined << 1;
        int negated = -(~(current & 0x23) & combined);
        lastValue = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        return Boolean.TRUE;
    }

    /**
     * This bridges to TspRequest.equals, so the static computeEquals, which has no super
     * reference, can call the inherited method on info.
     */
    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * This is the same bridge for the inherited hashCode, which the hash branch of computeHash
     * reads.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
