/*
 * Adds a notification id, an auth code, three RSA-wrapped byte arrays and a test string to
 * TspRequest, and defines value equality and hashing over them. equals and hashCode both call the
 * static dispatch, which picks the private equals or hashCode body from the sum of its second and
 * third arguments. Each body checks the parent first and then five own fields, updating the shared
 * static counters state and lastState along the way. notificationKeyByRsaDevicePubKey takes no
 * part in either comparison or hashing.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.util.Arrays;

@HstJsonObject
public final class NotificationData extends TspRequest {

    /**
     * state and lastState are static, so every instance and thread shares them.
     */
    private static int state;

    private static int lastState = 1;

    private static final long serialVersionUID = -1095912195938892528L;

    @HstJsonField(value = "notificationId")
    private final long notificationId;

    @HstJsonField(value = "notificationAuthCode")
    private final String notificationAuthCode;

    @HstJsonField(mandatory = true, value = "deviceOldAESKeyUnderRSA")
    @HstJsonSensitive
    private final byte[] deviceOldAESKeyUnderRSA;

    @HstJsonField(mandatory = true, value = "deviceNewAESKeyUnderRSA")
    @HstJsonSensitive
    private final byte[] deviceNewAESKeyUnderRSA;

    @HstJsonField(value = "notificationKeyByRsaDevicePubKey")
    @HstJsonSensitive
    private final byte[] notificationKeyByRsaDevicePubKey;

    @HstJsonField(mandatory = true, value = "textTestCrypto")
    private final String textTestCrypto;

    public NotificationData() {
        super();
        this.notificationId = 0L;
        this.notificationAuthCode = null;
        this.deviceOldAESKeyUnderRSA = null;
        this.deviceNewAESKeyUnderRSA = null;
        this.notificationKeyByRsaDevicePubKey = null;
        this.textTestCrypto = null;
    }

    public NotificationData(final long rid,
            final String idtransaction,
            final int rdata,
            final String cardIdM,
            final String institutionCode,
            final String ticket,
            final long idcard,
            final long idtoken,
            final long notificationId,
            final String notificationAuthCode,
            final byte[] deviceOldAESKeyUnderRSA,
            final byte[] deviceNewAESKeyUnderRSA,
            final byte[] notificationKeyByRsaDevicePubKey,
            final String textTestCrypto) {

        super(rid, idtransaction, rdata, cardIdM, institutionCode, ticket, idcard, idtoken);

        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.deviceOldAESKeyUnderRSA = deviceOldAESKeyUnderRSA;
        this.deviceNewAESKeyUnderRSA = deviceNewAESKeyUnderRSA;
        this.notificationKeyByRsaDevicePubKey = notificationKeyByRsaDevicePubKey;
        this.textTestCrypto = textTestCrypto;
    }

    // Runs the hashCode body when b + c != 1, the equals body otherwise.
    public static Object dispatch(Object[] a, int b, int c, int d) {
        // equals passes -2098936379 and 2098936380, which sum to 1, while hashCode passes
        // -596896819 and 596896819, which sum to 0.
        return b + c != 1 ? hashCode(a) : equals(a);
    }

    // Each path also advances the static counters; a broken parity invariant aborts the call.
    private static Object equals(Object[] a) {

        boolean k = false;

        NotificationData notificationdata = (NotificationData) a[0];

        Object object = a[1];

        int current = lastState;
        state = (current + 0x6d) % 128;
        // The same reference returns true at once, before the parent or any field is consulted.
        if (notificationdata == object) {

            state = (current + 0x69) % 128;

            return true;
        }

        // The parent comparison runs first; own fields are compared only after it passes.
        if (!notificationdata.superEquals(object)) {

            int next = (state + 0x27) % 128;
            lastState = next;
            state = b_2.B(next ^ 0x5b, ~((next & 0x5b) << 1), 1, 128);

            return Boolean.FALSE;
        }

        Class<? extends Object> class1 = object.getClass();
        // An exact class match is required rather than instanceof, so an instance of any other
        // class gives false.
        if (NotificationData.class != class1) {

            int current2 = state;
            int next = current2 + 0x33;
            lastState = next % 128;
            k = next % 2 == 0;
            lastState = b_2.B(current2 ^ 0xb, ~((current2 & 0xb) << 1), 1, 128);

            return k;
        }

        NotificationData notificationdata1 = (NotificationData) object;

        // Arrays.equals compares byte content, so distinct arrays holding equal bytes match, and
        // two null arrays match.
        if (!Arrays.equals(notificationdata.deviceNewAESKeyUnderRSA, notificationdata1.deviceNewAESKeyUnderRSA)) {

            int next = state + 0x37;
            lastState = next % 128;
            if (next % 2 == 0) {
                int trap = 32 / 0;
            }

            return Boolean.FALSE;
        }

        if (!Arrays.equals(notificationdata.deviceOldAESKeyUnderRSA, notificationdata1.deviceOldAESKeyUnderRSA)) {

            int current2 = lastState;
            int next = current2 + 0x51;
            state = next % 128;
            k = next % 2 != 0;
            state = (current2 + 0x49) % 128;

            return k;
        }

        // A null auth code equals only another null; a non-null code is compared with
        // String.equals.
        if (notificationdata.notificationAuthCode == null) {

            int current2 = lastState;
            int next = b_2.B(current2 & 0x73, ~(current2 | 0x73), 1, 128);
            state = next;

            if (notificationdata1.notificationAuthCode != null) {

                int after = next + 5;
                lastState = after % 128;
                if (after % 2 == 0) {
                    int trap = 39 / 0;
                }

                return Boolean.FALSE;
            }

        } else if (!notificationdata.notificationAuthCode.equals(notificationdata1.notificationAuthCode)) {

            int next = state + 0x23;
            lastState = next % 128;

            return next % 2 == 0;
        }

        // The primitive id is compared directly, with no null case.
        if (notificationdata.notificationId != notificationdata1.notificationId) {

            state = (lastState + 7) % 128;

            return false;
        }

        // textTestCrypto follows the same null rule as the auth code.
        if (notificationdata.textTestCrypto == null) {

            int next = state + 59;
            lastState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }

            if (notificationdata1.textTestCrypto != null) {

                int after = lastState + 0x75;
                state = after % 128;

                return after % 2 != 0;
            }

        } else if (!notificationdata.textTestCrypto.equals(notificationdata1.textTestCrypto)) {

            int current2 = state;
            int next = b_2.A(current2 & 0x3a, current2 | 0x3a, 1, 128);
            lastState = next;
            state = (next + 0x27) % 128;

            return Boolean.FALSE;
        }

        // Reaching this point means the parent and all five compared fields matched.
        int next = state + 0x43;
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        return Boolean.TRUE;
    }

    /**
     * Folds fields with the factor 31 in the same order equals compares them, so equal objects
     * hash alike. Example: with a parent hash of 1 and both arrays and the auth code null, result
     * goes 31, then 961, then 29791 before the id is folded in.
     */
    private static Object hashCode(Object[] a) {

        int textHash = 0;
        NotificationData notificationdata = (NotificationData) a[0];

        state = (lastState + 0x65) % 128;

        // Arrays.hashCode hashes by content and gives 0 for null, matching the content comparison
        // in equals.
        int result = notificationdata.superHashCode() * 31 + Arrays.hashCode(notificationdata.deviceNewAESKeyUnderRSA);
        result = result * 31 + Arrays.hashCode(notificationdata.deviceOldAESKeyUnderRSA);

        int authHash;
        if (notificationdata.notificationAuthCode == null) {
            int current = state;
            lastState = b_2.B(current & 0x23, ~(current | 0x23), 1, 128);
            authHash = 0;
        } else {
            authHash = notificationdata.notificationAuthCode.hashCode();
            int current = lastState;
            state = b_2.A(current & 0x36, current | 0x36, 1, 128);
        }
        result = result * 31 + authHash;

        long notificationId = notificationdata.notificationId;
        // The long id's high and low 32-bit halves are xored before being combined into result.
        result = b_2.C(result * 31, ~(int) (notificationId ^ notificationId >>> 32), 1, 31);

        if (notificationdata.textTestCrypto == null) {
            state = (lastState + 0x2b) % 128;
        } else {
            textHash = notificationdata.textTestCrypto.hashCode();
            state = (lastState + 0x5f) % 128;
        }
        // A null test string adds 0, because textHash starts at 0.
        result = result + textHash;

        int next = state + 0x15;
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        // The boxed Boolean from the equals body is unboxed here.
        return (Boolean) dispatch(new Object[] { this, object }, -2098936379, 2098936380, System.identityHashCode(this));
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // The boxed Integer from the hashCode body is unboxed here.
        return (Integer) dispatch(new Object[] { this }, -596896819, 596896819, System.identityHashCode(this));
    }

    /**
     * These wrappers let the static bodies reach TspRequest's equals and hashCode, which super
     * cannot do from a static context.
     */
    private boolean superEquals(Object object) {
        return super.equals(object);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
