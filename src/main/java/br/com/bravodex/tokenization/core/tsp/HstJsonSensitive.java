/*
 * Carries a response payload that extends HstJsonObject with a confirmation notification id, its
 * auth code and an encrypted test byte array, each bound to a JSON key by HstJsonField. The three
 * public accessors at the end do not read the fields directly. Each one wraps the instance in a
 * one-element array and calls dispatch, whose selector sums the first two seeds to route to one
 * private reader. equals and hashCode cover the same three fields on top of the superclass. Like
 * the readers, they also update the static counter and checkpoint shared by every instance, and
 * the parity of those values decides whether a throwing branch runs.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import java.util.Arrays;

@br.com.bravodex.json.annotations.HstJsonObject
public class HstJsonSensitive extends HstJsonObject {

    @HstJsonField("confirmNotificationId")
    private final long confirmNotificationId;
    @HstJsonField("confirmNotificationAuthCode")
    private final String confirmNotificationAuthCode;
    @HstJsonField("textTestEncrypted")
    private final byte[] textTestEncrypted;

    private static final long serialVersionUID = 4650084183532181796L;

    /**
     * Leaves the id at 0 and both references null, the same field state the three-argument
     * constructor gives once the superclass values are set.
     */
    public HstJsonSensitive() {
        super();
        confirmNotificationId = 0;
        confirmNotificationAuthCode = null;
        textTestEncrypted = null;
    }

    /**
     * Stores the auth code and the byte array reference as passed, so later changes a caller makes
     * to that array show through textTestEncrypted(), equals and hashCode.
     */
    public HstJsonSensitive(long expires, int responseCode, String errorMsg, long confirmNotificationId, String confirmNotificationAuthCode,
            byte[] textTestEncrypted) {
        super(expires, responseCode, errorMsg);
        this.confirmNotificationId = confirmNotificationId;
        this.confirmNotificationAuthCode = confirmNotificationAuthCode;
        this.textTestEncrypted = textTestEncrypted;
    }

    public HstJsonSensitive(long expires, int responseCode, String errorMsg) {
        super(expires, responseCode, errorMsg);
        confirmNotificationId = 0;
        confirmNotificationAuthCode = null;
        textTestEncrypted = null;
    }

    /**
     * Requires super.equals and an exact getClass match. It then compares the auth code (null
     * matches only null), the id by value, and finally the arrays by content through
     * Arrays.equals, so two distinct arrays holding the same bytes count as equal.
     */
    @Override
    public boolean equals(Object o) {
        // Every call writes the shared checkpoint before any comparison, even when the result is
        // decided early; an even step reaches throw null, which raises NullPointerException.
        int step = counter + 103;
        int stepMod = step % 128;
        checkpoint = stepMod;
        if (step % 2 == 0) {
            throw null;
        }
        boolean fallback = false;
        if (this == o) {
            stepMod += 33;
            counter = stepMod % 128;
            return stepMod % 2 == 0 ? true : fallback;
        } else if (!super.equals(o)) {
            int current = checkpoint;
            int next = (current ^ 0x3e) + ((current & 0x3e) << 1) - 1;
            counter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        } else if (getClass() != o.getClass()) {
            int current = checkpoint;
            int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(current & ~0x4b | ~current & 0x4b,
                    ~((current & 0x4b) << 1), 1, 128);
            counter = next;
            int low = next & 0x73;
            int high = (next | 0x73) & ~low;
            int carry = low << 1;
            int sum = ((high | carry) << 1) - (high ^ carry);
            checkpoint = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return false;
        } else {
            HstJsonSensitive that = (HstJsonSensitive) o;
            String authCode = this.confirmNotificationAuthCode;
            // The two identityHashCode results are discarded; a null auth code moves on to the id
            // check only when the other side's auth code is also null.
            if (authCode == null) {
                System.identityHashCode(this);
                System.identityHashCode(this);
                if (that.confirmNotificationAuthCode != null) {
                    int current = checkpoint;
                    counter = (((current | 0x6f) << 1) - (current ^ 0x6f)) % 128;
                    return false;
                }
            } else if (!authCode.equals(that.confirmNotificationAuthCode)) {
                int current = checkpoint;
                int low = current & 0x29;
                int merged = current ^ 0x29 | low;
                int sum = (low & merged) + (merged | low);
                counter = sum % 128;
                return !(sum % 2 == 0 ? true : fallback);
            }
            // The full 64-bit values are compared, so ids that hashCode folds to the same int
            // still differ here.
            if (confirmNotificationId != that.confirmNotificationId) {
                int current = counter;
                int next = ((current & 0x29) + (current | 0x29)) % 128;
                checkpoint = next;
                counter = (((next | 0x75) << 1) - (next ^ 0x75)) % 128;
                return false;
            }

            // Arrays.equals counts two null arrays as equal and a null against a non-null array as
            // unequal.
            if (Arrays.equals(textTestEncrypted, that.textTestEncrypted)) {
                int shifted = counter + 8;
                int next = ~shifted + (shifted << 1);
                checkpoint = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return true;
            }
            int current = checkpoint;
            int low = current & 0x47;
            int next = ((current | 0x47) & ~low) - ~(low << 1) - 1;
            counter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }
    }

    /**
     * Builds the hash in the 31-multiplier pattern over the superclass hash, auth code, id and
     * array, the same fields equals compares; a null auth code and a null array each contribute 0.
     */
    @Override
    public int hashCode() {
        int current = counter;
        int xored = current ^ 5;
        int carry = (current & 5) << 1;
        checkpoint = ((xored & carry) + (carry | xored)) % 128;
        int result = super.hashCode();
        String authCode = this.confirmNotificationAuthCode;
        int authHash;
        if (authCode == null) {
            int mark = checkpoint;
            int low = mark & 0x4f;
            int high = mark | 0x4f;
            counter = ((low ^ high) + ((high & low) << 1)) % 128;
            authHash = 0;
        } else {
            authHash = authCode.hashCode();
            int mark = checkpoint;
            counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(mark ^ 0x24,
                    (mark & 0x24) << 1, -1, 128);
        }
        result = 31 * result + authHash;
        // Folds the long by xoring its high half into its low half before the int cast; for an id
        // of 0x100000001 this gives 0x100000000, which casts to 0, the same as an id of 0.
        result = 31 * result + (int) (confirmNotificationId ^ (confirmNotificationId >>> 32));
        result = 31 * result + Arrays.hashCode(textTestEncrypted);
        int latest = counter;
        int low = latest & 0x1b;
        int merged = latest ^ 0x1b | low;
        checkpoint = (((low | merged) << 1) - (merged ^ low)) % 128;
        return result;
    }

    // Obfuscation counters; their parity guards failure paths that are not meant to run.
    private static int counter = 0;
    private static int checkpoint = 1;

    /**
     * Reached from dispatch with selector 2; domain[0] must hold an HstJsonSensitive or the cast
     * throws ClassCastException, and the long is returned boxed as a Long.
     */
    private static Object readConfirmationId(Object[] domain) {
        HstJsonSensitive instance = (HstJsonSensitive) domain[0];
        int current = counter;
        int low = current & 3;
        int high = (current | 3) & ~low;
        int carry = low << 1;
        int sum = (high ^ carry) + ((high & carry) << 1);
        int next = sum % 128;
        checkpoint = next;
        long value;

        // On an even sum, the division by zero throws ArithmeticException before the value is
        // returned.
        if (sum % 2 == 0) {
            value = instance.confirmNotificationId;
            int fault = 48 / 0;
        } else {
            value = instance.confirmNotificationId;
        }

        int masked = next & 0x67;
        counter = (masked + (next ^ 0x67 | masked)) % 128;
        return value;
    }

    /**
     * Selector 1 path: the auth code is read first, but an even sum throws NullPointerException
     * instead of returning it.
     */
    private static Object readAuthCode(Object[] domain) {
        HstJsonSensitive instance = (HstJsonSensitive) domain[0];
        int current = counter;

        checkpoint = (current + 69) % 128;

        String response = instance.confirmNotificationAuthCode;

        int masked = current & 0x2b;
        int sum = masked + (current ^ 0x2b | masked);
        checkpoint = sum % 128;

        if (sum % 2 == 0) {
            throw null;
        }

        return response;
    }

    /**
     * Default path for any selector other than 1 or 2; it has no throwing branch and returns the
     * stored array reference itself.
     */
    private static Object readTextTestEncrypted(Object[] domain) {
        HstJsonSensitive instance = (HstJsonSensitive) domain[0];
        int current = checkpoint;

        int merged = current | 7;
        counter = ((merged << 1) - (merged & ~(current & 7))) % 128;
        Object response = instance.textTestEncrypted;

        int doubled = (current ^ 0x17 | current & 0x17) << 1;
        int negated = -(~current & 0x17 | current & ~0x17);
        counter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;

        return response;
    }

    // The selector reduces to seed1 + seed2.
    public static Object dispatch(Object[] domain, int seed1, int seed2, int seed3) {
        Object response = null;

        int notSeed2 = ~seed2;
        int notSeed3 = ~seed3;
        int selector = (~(seed1 | notSeed3) | ~(notSeed2 | seed3)) * 979
                + ((seed1 | seed3) * -979 + (~(notSeed2 | notSeed3) * 979 + (seed2 * -978 + seed1 * 980)));

        switch (selector) {
            case 1:
                response = readAuthCode(domain);
                break;
            case 2:
                response = readConfirmationId(domain);
                break;
            default:
                response = readTextTestEncrypted(domain);
                break;
        }

        return (response);
    }

    public final long confirmNotificationId() {
        // 1488131116 + -1488131114 = 2, selecting readConfirmationId; the cast to long unboxes the
        // Long it returns.
        return ((long) dispatch(new Object[]{this}, 1488131116, -1488131114, System.identityHashCode(this)));
    }

    public final String confirmNotificationAuthCode() {
        // 583559751 + -583559750 = 1, selecting readAuthCode.
        return ((String) dispatch(new Object[]{this}, 583559751, -583559750, System.identityHashCode(this)));
    }

    public final byte[] textTestEncrypted() {
        // The seeds cancel to 0, which falls to the default branch and readTextTestEncrypted.
        return ((byte[]) dispatch(new Object[]{this}, 1300816332, -1300816332, System.identityHashCode(this)));
    }
}
