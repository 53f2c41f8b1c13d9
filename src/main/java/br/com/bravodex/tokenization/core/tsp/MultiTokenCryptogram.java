/*
 * Holds a TSP request that carries an array of token ids and an optional cryptogram, with field
 * names and the mandatory flag given by the HstJsonObject and HstJsonField annotations. equals and
 * hashCode build an argument array and hand it to the static dispatch, which picks checkEquals or
 * computeHash using only its three int selectors. Both of those methods also write to two static
 * counters that every instance shares.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.util.Arrays;

@HstJsonObject
public final class MultiTokenCryptogram extends TspRequest {
    private static final long serialVersionUID = 8203339903884217457L;
    // Rolling state counters updated on every equals/hashCode call
    private static int minState = 1;
    /**
     * The counters are static, so calls on any instance change the same pair, and nothing in
     * computeHash reads them to form the returned hash.
     */
    private static int hstState;
    @HstJsonField(value = "idToken", mandatory = true)
    private final long[] idToken;
    @HstJsonField("cryptogram")
    private final byte[] cryptogram;

    /**
     * The first eight arguments go straight to TspRequest, and the two arrays are kept by
     * reference.
     */
    public MultiTokenCryptogram(long baseRegistrationId, String entityType, int idLifeCycleStatus, String side, String idEntityType, String idEntity, long latitude, long longitude, byte[] cryptogram, long[] idToken) {
        super(baseRegistrationId, entityType, idLifeCycleStatus, side, idEntityType, idEntity, latitude, longitude);
        this.cryptogram = cryptogram;
        this.idToken = idToken;
    }

    /**
     * Leaves both arrays null. Arrays.equals treats two nulls as equal and Arrays.hashCode(null)
     * is 0, so such instances can still be compared and hashed.
     */
    public MultiTokenCryptogram() {
        super();
        this.cryptogram = null;
        this.idToken = null;
    }

    /**
     * Expects args[0] to be the receiver and args[1] the object it is compared with; anything
     * other than a MultiTokenCryptogram in args[0] fails the cast with ClassCastException.
     */
    private static Object checkEquals(Object[] args) {
        MultiTokenCryptogram asset = (MultiTokenCryptogram) args[0];
        Object obj = args[1];
        int state = hstState;
        int common = state & 0x67;
        int union = state ^ 0x67 | common;
        int nextState = (common & union) + (union | common);
        int minValue = nextState % 128;
        minState = minValue;
        if (nextState % 2 == 0) {
            int fault = 15 / 0;
            if (asset == obj) {
                minValue += 31;
                hstState = minValue % 128;
                return Boolean.TRUE;
            }
        } else if (asset == obj) {
            minValue += 31;
            hstState = minValue % 128;
            return Boolean.TRUE;
        }
        // The inherited TspRequest fields are checked first, and a rejection there ends the check
        // before the arrays are touched.
        if (!asset.superEquals(obj)) {
            hstState = (minState + 19) % 128;
            return Boolean.FALSE;
        }
        Class<?> aClass = obj.getClass();
        // The class is final, so this test passes only when obj is exactly a MultiTokenCryptogram,
        // which makes the cast below safe.
        if (MultiTokenCryptogram.class != aClass) {
            int classState = hstState + 75;
            minState = classState % 128;
            boolean result = !(classState % 2 != 0);
            System.identityHashCode(asset);
            System.identityHashCode(asset);
            return result;
        }
        MultiTokenCryptogram other = (MultiTokenCryptogram) obj;
        // Arrays.equals compares length and every element, so the cryptogram and the idToken list
        // must both match in full.
        if (Arrays.equals(asset.cryptogram, other.cryptogram)) {
            if (Arrays.equals(asset.idToken, other.idToken)) {
                int current = minState;
                int matchState = (current ^ 0x5c) + ((current & 0x5c) << 1) - 1;
                hstState = matchState % 128;
                if (matchState % 2 != 0) {
                    int fault = 82 / 0;
                    return Boolean.TRUE;
                }
                return Boolean.TRUE;
            }
            System.identityHashCode(asset);
            System.identityHashCode(asset);
            int current = minState;
            hstState = b_2.D(current & 0x58, current | 0x58, -1, 128);
            return Boolean.FALSE;
        }
        int current = hstState;
        int overlap = current & 0x3f;
        int difference = (current | 0x3f) & ~overlap;
        int carry = overlap << 1;
        int sum = ((difference | carry) << 1) - (difference ^ carry);
        int updated = sum % 128;
        minState = updated;
        boolean result = !(sum % 2 != 0);
        int finalState = -2 - ~(((updated | 0x5c) << 1) - (updated ^ 0x5c));
        hstState = finalState % 128;
        if (finalState % 2 != 0) {
            int fault = 57 / 0;
            return result;
        }
        return result;
    }

    // Routes to the hash computation or the equality check depending on the mixed selector arguments
    public static Object dispatch(Object[] args, int hstFlowCode, int hstCorrCode, int hstExecCode) {
        // The branch depends only on the three ints, and args is passed on unchanged to whichever
        // method is chosen.
        int notFlow = ~hstFlowCode;
        int notCorr = ~hstCorrCode;
        int neither = ~(hstFlowCode | hstCorrCode);
        if ((~(hstFlowCode | notCorr) | ~(hstCorrCode | notFlow)) * 722
                + ((~(hstExecCode | hstCorrCode) | (~(hstFlowCode | hstExecCode) | neither)) * -1444 + ((~hstExecCode | ~(notFlow | notCorr) | neither) * 1444 + (hstCorrCode * -721 + hstFlowCode * -721)))
                != 1) {
            return computeHash(args);
        }
        return checkEquals(args);
    }

    private static Object computeHash(Object[] args) {
        // Only args[0] is used, as the instance to hash.
        MultiTokenCryptogram asset = (MultiTokenCryptogram) args[0];
        int state = hstState;
        minState = (((state | 0x69) << 1) - (state ^ 0x69)) % 128;
        // Starts from TspRequest's hash so the inherited fields count toward the result.
        int superHash = asset.superHashCode();
        int scaledSuper = superHash * 31;
        int cryptogramHash = Arrays.hashCode(asset.cryptogram);
        int identityHash = System.identityHashCode(asset);
        // Mixes the superclass hash, its multiple of 31, the cryptogram content hash and the
        // identity hash through weighted bitwise terms.
        int mixed = cryptogramHash * -51 + superHash * 1643
                + (identityHash & ~cryptogramHash & ~scaledSuper) * 52
                - ((scaledSuper & (~cryptogramHash | identityHash)) | (identityHash & ~cryptogramHash)) * 52
                + ((identityHash & cryptogramHash) | (~scaledSuper & cryptogramHash)) * 52;
        // Uses the usual times-31-plus-next combining: for example, a mixed value of 2 and an
        // idToken hash of 5 give 2 * 31 + 5 = 67.
        int scaled = mixed * 31;
        int idTokenHash = Arrays.hashCode(asset.idToken);
        int current = hstState;
        int overlap = current & 0x45;
        int union = -(-(current ^ 0x45 | overlap));
        minState = ((overlap ^ union) + ((union & overlap) << 1)) % 128;
        return scaled + idTokenHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Passes this and obj as a two-element array, and uses the identity hash as the third
        // selector; the result is unboxed as Boolean.
        return (Boolean) dispatch(new Object[]{this, obj}, -2126162616, 2126162617, System.identityHashCode(this));
    }

    /**
     * A static method cannot use super, so this wrapper lets checkEquals reach TspRequest.equals
     * for a given instance.
     */
    private boolean superEquals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Passes a one-element array holding this, and the result is unboxed from Integer.
        return ((Integer) dispatch(new Object[]{this}, 2138395370, -2138395370, System.identityHashCode(this))).intValue();
    }

    /**
     * Lets the static computeHash reach TspRequest.hashCode, which it cannot call through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
