/*
 * Holds a TSP request for one card id, an optional token id and a mandatory cryptogram, mapped to
 * JSON through the HstJsonObject and HstJsonField annotations. equals and hashCode route through
 * the static dispatch to checkEquals or computeHash. Equality rests on the inherited fields, the
 * cryptogram content and idCard, and the hash draws on the same values; idToken plays no part in
 * either. Both paths also update two static counters that all instances share.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.util.Arrays;

@HstJsonObject
public final class TokenCryptogram extends TspRequest {
    private static final long serialVersionUID = 1183589838243859894L;
    // Rolling state counters updated on every equals/hashCode call
    private static int minState = 1;
    private static int hstState;

    @HstJsonField(value = "idCard", mandatory = true)
    private final long idCard;

    @HstJsonField(value = "idToken")
    private final long idToken;

    @HstJsonField(value = "cryptogram", mandatory = true)
    private final byte[] cryptogram;

    /**
     * Gives primitives zero and the array null, for building an empty instance.
     */
    public TokenCryptogram() {
        super();
        this.idCard = 0;
        this.idToken = 0;
        this.cryptogram = null;
    }

    // Routes to the equality check or the hash computation depending on the mixed selector arguments
    public static Object dispatch(Object[] args, int hstFlowCode, int hstCorrCode, int hstExecCode) {
        int notCorr = ~hstCorrCode;
        int notExec = ~hstExecCode;
        if ((~(hstFlowCode | notExec) | ~(notCorr | hstExecCode)) * 959 + (notCorr * -959 + ((~(notCorr | notExec) | ~(hstFlowCode | hstExecCode)) * 959 + (hstCorrCode * -1917 + hstFlowCode * 960))) != 1) {
            return checkEquals(args);
        }
        return computeHash(args);
    }

    private static Object checkEquals(Object[] args) {
        // args[0] is the receiver and args[1] the compared object; this is cast without a type
        // check.
        TokenCryptogram tokenCrypto2 = (TokenCryptogram) args[0];
        Object obj = args[1];
        int state = minState;
        int doubled = (state ^ 0x49 | state & 0x49) << 1;
        int negated = -(~state & 0x49 | state & ~0x49);
        int nextState = ((doubled | negated) << 1) - (negated ^ doubled);
        int hstValue = nextState % 128;
        hstState = hstValue;
        if (nextState % 2 != 0) {
            throw null;
        }
        if (tokenCrypto2 == obj) {
            int sameState = ((hstValue ^ 5 | hstValue & 5) << 1) - (hstValue & ~5 | ~hstValue & 5);
            minState = sameState % 128;
            return sameState % 2 != 0;
        }
        // TspRequest's own fields must match before obj's class is looked at, so getClass runs
        // only after the superclass accepts obj.
        if (tokenCrypto2.superEquals(obj)) {
            Class<?> aClass = obj.getClass();
            // The class is final, so this matches exactly the instances that the cast below
            // accepts.
            if (TokenCryptogram.class != aClass) {
                int classState = (hstState + 1) % 128;
                minState = classState;
                int sum = (classState & 0x42) + (classState | 0x42);
                hstState = (~sum + (sum << 1)) % 128;
                return Boolean.FALSE;
            }
            TokenCryptogram other = (TokenCryptogram) obj;
            // Cryptogram content is checked before idCard, so a cryptogram mismatch returns
            // without reading idCard.
            if (!Arrays.equals(tokenCrypto2.cryptogram, other.cryptogram)) {
                int current = minState;
                int mismatchState = -2 - ~((current & 0x22) + (current | 0x22));
                hstState = mismatchState % 128;
                if (mismatchState % 2 != 0) {
                    throw null;
                }
                return Boolean.FALSE;
            }
            // Primitive comparison: for example, ids 7 and 7 pass on to TRUE, while 7 and 8 return
            // FALSE.
            if (tokenCrypto2.idCard != other.idCard) {
                int current = hstState;
                minState = (-2 - ~((current & 0x24) + (current | 0x24))) % 128;
                return Boolean.FALSE;
            }
            int current = hstState;
            int xored = current & ~0x51 | ~current & 0x51;
            int carry = -(-((current & 0x51) << 1));
            minState = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
            return Boolean.TRUE;
        }
        int current = hstState;
        int mismatchState = current + 111;
        minState = mismatchState % 128;
        boolean result = !(mismatchState % 2 != 0);
        current += 75;
        minState = current % 128;
        return result;
    }

    private static Object computeHash(Object[] args) {
        // Only args[0] is read; the second slot that equality uses is absent here.
        TokenCryptogram tokenCryptogram = (TokenCryptogram) args[0];
        minState = (hstState + 7) % 128;
        // The superclass hash feeds in both as it is and scaled by 31.
        int superHash = tokenCryptogram.superHashCode();
        int scaledSuper = superHash * 31;
        int cryptogramHash = Arrays.hashCode(tokenCryptogram.cryptogram);
        int identityHash = System.identityHashCode(tokenCryptogram);
        // Combines the cryptogram content hash, the identity hash and the two super values through
        // weighted bitwise terms, then folds in a mask built from the same inputs.
        int partial = cryptogramHash * -523 + superHash * 8153
                + ((scaledSuper ^ cryptogramHash) | (scaledSuper & ~identityHash)) * 262
                + (scaledSuper & ~cryptogramHash) * -786;
        int mask = ((scaledSuper & identityHash) | (~scaledSuper & cryptogramHash) | (scaledSuper & ~cryptogramHash)) * 262;
        int combined = b_2.C(partial, ~mask, 1, 31);
        long idCard = tokenCryptogram.idCard;
        // Folds the 64-bit id into an int by XOR-ing its high half into its low half: 0x100000002
        // ^ 0x1 = 0x100000003, which casts to 3.
        int result = combined + (int) (idCard ^ idCard >>> 32);
        int state = minState;
        int nextState = ((state | 0x46) << 1) - (state ^ 0x46) - 1;
        hstState = nextState % 128;
        if (nextState % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Wraps this and obj into the argument array, with the identity hash as the third
        // selector, and unboxes the result as Boolean.
        return (Boolean) dispatch(new Object[]{this, obj}, -706998532, 706998532, System.identityHashCode(this));
    }

    /**
     * Gives the static checkEquals a way to call TspRequest.equals on a chosen instance.
     */
    private boolean superEquals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Sends a one-element array and unboxes the Integer that comes back.
        return ((Integer) dispatch(new Object[]{this}, 59455334, -59455333, System.identityHashCode(this))).intValue();
    }

    /**
     * Lets the static computeHash use TspRequest.hashCode for a chosen instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Passes the shared request fields to TspRequest and keeps the cryptogram array by reference,
     * not as a copy.
     */
    public TokenCryptogram(long baseRegistrationId, String entityType1, int idLifeCycleStatus, String side, String idEntityType, String idEntity, long latitude, long longitude, long idCard, long idToken, byte[] cryptogram) {
        super(baseRegistrationId, entityType1, idLifeCycleStatus, side, idEntityType, idEntity, latitude, longitude);
        this.idCard = idCard;
        this.idToken = idToken;
        this.cryptogram = cryptogram;
    }
}
