/*
 * Describes one remote ID&V entry for a card: card id, method id, a verified flag, a code
 * expiration, and two remaining-attempt counts for OTP requests and OTP verifications. cardId,
 * methodId and codeExpiration are fixed at construction, while the flag and the two counts change
 * through setters. Each public accessor packs this, plus the new value for setters, into an
 * argument array and calls dispatch, where selector plus key gives the case number. Every case
 * also advances the static counters flowState and flowPhase, which every instance shares. Because
 * they start at 1 and 0 and only ever add positive constants followed by % 128, they stay in
 * 0..127.
 */
package br.com.bravodex.vcs.types.internal;

import java.io.Serializable;

/**
 * A request entry for remote ID&V objects
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class IdVRequestedData implements Serializable {

    /**
     * Fixed serial version for the Serializable form. Being static, flowState and flowPhase are
     * not written with an instance.
     */
    private static final long serialVersionUID = -422001884832807111L;

    /**
     * Card id
     */
    @br.com.bravodex.json.annotations.HstJsonField("mCardId")
    private final long        cardId;

    /**
     * Method Id
     */
    @br.com.bravodex.json.annotations.HstJsonField("mMethodId")
    private final String      methodId;

    /**
     * Card has been ID&V successfully
     */
    @br.com.bravodex.json.annotations.HstJsonField("mVerified")
    private boolean           verified;

    /**
     * Card code expiration time
     */
    @br.com.bravodex.json.annotations.HstJsonField("mCodeExpiration")
    private final long        codeExpiration;

    /**
     * Number of times remaining for getting a new code
     */
    @br.com.bravodex.json.annotations.HstJsonField("mMaxOTPRequestsAllowed")
    private int               maxOTPRequestsAllowed;

    /**
     * Number of times remaining for verifying a Code
     */
    @br.com.bravodex.json.annotations.HstJsonField("mMaxOTPVerificationAllowed")
    private int               maxOTPVerificationAllowed;

    /**
     * Default constructor.
     */
    public IdVRequestedData(final long cardId, final String methodId, final boolean verified, final long codeExpiration, final int maxOTPRequestsAllowed,
                    final int maxOTPVerificationAllowed) {
        super();
        this.cardId = cardId;
        this.methodId = methodId;
        this.verified = verified;
        this.codeExpiration = codeExpiration;
        this.maxOTPRequestsAllowed = maxOTPRequestsAllowed;
        this.maxOTPVerificationAllowed = maxOTPVerificationAllowed;
    }

    /**
     * Routes to an accessor; selector and key sum to its number.
     */
    public static Object dispatch(Object[] args, int selector, int key, int seed) {
        int notSelector = ~selector;
        int notSeed = ~seed;
        Object result = null;
        // The weighted bitwise terms reduce to selector + key for any seed. The cases are: 1 sets
        // the verification count, 2 reads verified, 3 writes verified, 4 reads the verification
        // count, 5 sets the request count, 6 reads methodId, and 7 reads the request count. A sum
        // of 0, or any other value, reaches the default and reads cardId.
        switch ((notSelector | ~(key | notSeed)) * 783 + (~(notSelector | notSeed | key) * -783 + (~key * -783 + (key * -782 + selector * 784)))) {
            case 1:
                result = writeMaxOTPVerificationAllowed(args);
                break;
            case 2:
                result = readVerified(args);
                break;
            case 3:
                {
                    IdVRequestedData data = (IdVRequestedData) args[0];
                    int state = flowState;
                    int common = state & 0x51;
                    int merged = state ^ 0x51 | common;
                    // common is a subset of merged, so sum equals flowState + 81. Its parity
                    // decides which boolean is stored in verified.
                    int sum = (common & merged) + (merged | common);
                    flowPhase = sum % 128;
                    if (sum % 2 != 0) {
                        data.verified = false;
                        break;
                    }
                    data.verified = true;
                    break;
                }
            case 4:
                result = readMaxOTPVerificationAllowed(args);
                break;
            case 5:
                {
                    IdVRequestedData data = (IdVRequestedData) args[0];
                    // The new count is cast through Number, so any boxed number in args[1] is
                    // accepted; setMaxOTPRequestsAllowed passes an Integer.
                    int intValue = ((Number) args[1]).intValue();
                    // flowState becomes (flowPhase + 119) % 128, and after the write flowPhase
                    // becomes that state plus 0x73, mod 128. Starting from flowPhase 0, this gives
                    // flowState 119 and flowPhase 234 % 128 = 106.
                    int state = (flowPhase + 119) % 128;
                    flowState = state;
                    data.maxOTPRequestsAllowed = intValue;
                    int common = state & 0x73;
                    int merged = -(-(state ^ 0x73 | common));
                    flowPhase = (((common | merged) << 1) - (common ^ merged)) % 128;
                    break;
                }
            case 6:
                result = readMethodId(args);
                break;
            case 7:
                {
                    IdVRequestedData data = (IdVRequestedData) args[0];
                    int state = flowState;
                    flowPhase = ((state & 0x69) + (state | 0x69)) % 128;
                    int requestsAllowed = data.maxOTPRequestsAllowed;
                    int common = state & 0x73;
                    int rest = (state | 0x73) & ~common;
                    int doubled = -(-(common << 1));
                    // rest plus doubled adds the shared bits back, so flowPhase ends as flowState
                    // + 0x73 (115), mod 128.
                    flowPhase = ((rest & doubled) + (rest | doubled)) % 128;
                    // The int is autoboxed to Integer, which getMaxOTPRequestsAllowed unboxes.
                    result = requestsAllowed;
                    break;
                }
            default:
                result = readCardId(args);
                break;
        }
        return result;
    }

    private static Object writeMaxOTPVerificationAllowed(Object[] args) {
        IdVRequestedData data = (IdVRequestedData) args[0];
        int intValue = ((Number) args[1]).intValue();
        int state = flowState;
        flowPhase = (-2 - ~(state + 100)) % 128;
        data.maxOTPVerificationAllowed = intValue;
        int common = state & 3;
        int rest = ~common & (state | 3);
        int doubled = common << 1;
        // rest plus doubled is flowState + 3, computed from the same state that gave flowState +
        // 99 above. From the initial flowState of 1 the sum is 4, which is even, so the method
        // returns null after storing the new count.
        int sum = (rest ^ doubled) + ((doubled & rest) << 1);
        flowPhase = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        // A setter has nothing to return, so its dispatch result is null and the caller discards
        // it.
        return null;
    }

    private static Object readVerified(Object[] args) {
        IdVRequestedData data = (IdVRequestedData) args[0];
        int phase = flowPhase;
        // sum is flowPhase + 13. With flowPhase 0 it is 13, which is odd, so the flag is read and
        // flowState then moves to (0 + 39) % 128 = 39.
        int sum = (phase & 0xd) + (phase | 0xd);
        flowState = sum % 128;
        int parity = sum % 2;
        boolean verified = data.verified;
        if (parity == 0) {
            throw null;
        }
        phase += 39;
        flowState = phase % 128;
        return verified;
    }

    private static Object readMethodId(Object[] args) {
        IdVRequestedData data = (IdVRequestedData) args[0];
        int state = flowState;
        // 2·(a|b) − (a^b) equals a + b, so sum is flowState + 15, and an even sum returns the
        // method id.
        int sum = ((state | 0xf) << 1) - (state ^ 0xf);
        flowPhase = sum % 128;
        int parity = sum % 2;
        String methodId = data.methodId;
        if (parity != 0) {
            throw null;
        }
        return methodId;
    }

    private static Object readCardId(Object[] args) {
        IdVRequestedData data = (IdVRequestedData) args[0];
        int phase = flowPhase;
        int common = phase & 0x35;
        // state is flowPhase + 53 mod 128, and sum below is state + 0x47 (71). From flowPhase 0
        // this gives state 53 and sum 124, which is even, so the id is returned.
        int state = (((phase ^ 0x35 | common) << 1) - ((phase | 0x35) & ~common)) % 128;
        flowState = state;
        long cardId = data.cardId;
        int doubled = (state ^ 0x47 | state & 0x47) << 1;
        int negated = -(state & ~0x47 | ~state & 0x47);
        int sum = ((doubled | negated) << 1) - (doubled ^ negated);
        flowPhase = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return cardId;
    }

    private static Object readMaxOTPVerificationAllowed(Object[] args) {
        IdVRequestedData data = (IdVRequestedData) args[0];
        int shifted = flowPhase + 4;
        // ~x + 2x equals x − 1, so sum is flowPhase + 3, and the count is returned only when that
        // is odd.
        int sum = ~shifted + (shifted << 1);
        flowState = sum % 128;
        int parity = sum % 2;
        int verificationAllowed = data.maxOTPVerificationAllowed;
        if (parity == 0) {
            throw null;
        }
        return verificationAllowed;
    }

    /**
     * Get card id
     */
    public final long getCardId() {
        // Selector and key cancel to 0, which dispatch routes to its default branch, readCardId.
        return ((Long) dispatch(new Object[]{this}, -32957415, 32957415, System.identityHashCode(this))).longValue();
    }

    /**
     * Get method ID
     */
    public final String getMethodId() {
        return (String) dispatch(new Object[]{this}, 152961190, -152961184, System.identityHashCode(this));
    }

    /**
     * Get max remaining OTP requests allowed
     */
    public final int getMaxOTPRequestsAllowed() {
        return ((Integer) dispatch(new Object[]{this}, -550016519, 550016526, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Set max remaining OTP requests allowed
     * 
     * @param maxOTPRequestsAllowed
     */
    public final void setMaxOTPRequestsAllowed(final int maxOTPRequestsAllowed) {
        // Sum 5 selects the request-count write; the count travels in args[1], and passing it
        // again as seed does not change the route.
        dispatch(new Object[]{this, Integer.valueOf(maxOTPRequestsAllowed)}, -194787344, 194787349, maxOTPRequestsAllowed);
    }

    /**
     * Get max OTP verification allowed
     */
    public final int getMaxOTPVerificationAllowed() {
        return ((Integer) dispatch(new Object[]{this}, -1832644534, 1832644538, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Set max OTP verification allowed
     * 
     * @param maxOTPVerificationAllowed
     */
    public final void setMaxOTPVerificationAllowed(final int maxOTPVerificationAllowed) {
        dispatch(new Object[]{this, Integer.valueOf(maxOTPVerificationAllowed)}, -87929398, 87929399, maxOTPVerificationAllowed);
    }

    /**
     * Mark the card as verified
     */
    public final void setVerified() {
        // Sum 3 selects the branch that writes verified; no value is passed in args beyond this.
        dispatch(new Object[]{this}, 1513038391, -1513038388, System.identityHashCode(this));
    }

    /**
     * Get if ID&V has been verified
     */
    public final boolean isVerified() {
        return (Boolean) dispatch(new Object[]{this}, -688565638, 688565640, System.identityHashCode(this));
    }

    /**
     * Static, so every IdVRequestedData instance reads and advances the same counter.
     */
    private static int flowState = 1;

    private static int flowPhase;
}
