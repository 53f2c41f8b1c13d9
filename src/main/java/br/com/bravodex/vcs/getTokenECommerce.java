/*
 * Holds ten immutable JSON-mapped fields, eight strings and two nested objects, and exposes them
 * only through public methods that all route into one dispatcher, min. Each public method passes
 * itself plus two constants whose sum picks a branch; the hash argument cancels out of the
 * selector. Each branch reads one field from args[0] and may also rewrite the static counter and
 * index, each time reducing the new value % 128. Several branches return their field only when a
 * sum built from that shared state has the parity they test, and throw otherwise, so the result of
 * a call depends on earlier calls on any instance.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class getTokenECommerce implements Serializable {
    /**
     * Shared by every instance and every accessor; starts at 1 and is rewritten by most branches,
     * so each call sees the value left by the previous one.
     */
    private static int counter = 1;
    /**
     * Starts at 0 and, like counter, is overwritten by most branches.
     */
    private static int index;
    private static final long serialVersionUID = 8008721669778282536L;
    @HstJsonField("ctq")
    private final String ctq;
    @HstJsonField("ffi")
    private final String ffi;
    @HstJsonField("auc")
    private final String auc;
    @HstJsonField("psn")
    private final String psn;
    @HstJsonField("cvn")
    private final String cvn;
    @HstJsonField("digitalWalletID")
    private final String digitalWalletID;
    @HstJsonField("countryCode")
    private final String countryCode;
    @HstJsonField("cid")
    private final String cid;
    @HstJsonField("qVSDCWithoutODA")
    private final getCard qVSDCWithoutODA;
    @HstJsonField("qVSDCWithODA")
    private final ApplicationParameters qVSDCWithODA;

    /**
     * Leaves all ten fields null, so an accessor on such an instance returns null whenever its
     * parity check lets it return at all.
     */
    public getTokenECommerce() {
        ctq = null;
        ffi = null;
        auc = null;
        psn = null;
        cvn = null;
        digitalWalletID = null;
        countryCode = null;
        cid = null;
        qVSDCWithoutODA = null;
        qVSDCWithODA = null;
    }

    private static Object getCtq(Object[] args) {
        getTokenECommerce commerce = (getTokenECommerce)args[0];
        int current = index;
        int masked = current & 0x2d;
        int merged = -(-(current ^ 0x2d | masked));
        // masked plus merged equals index + 45, and this line computes that sum, so next is index
        // + 45; with index 0 it is 45, which is odd.
        int next = ((masked | merged) << 1) - (masked ^ merged);
        counter = next % 128;
        int parity = next % 2;
        String ctq = commerce.ctq;
        // Only an odd next lets execution continue to the return.
        if (parity == 0) {
            int trap = 47 / 0;
        }
        counter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current & 0x36, current | 0x36, 1, 128);
        return ctq;
    }

    private static Object getAuc(Object[] args) {
        getTokenECommerce commerce = (getTokenECommerce)args[0];
        int current = counter;
        int either = current | 0x4b;
        // Reduces to counter + 75: ~-x is x - 1, and 2 * (c | 75) - (c ^ 75) is c + 75; with
        // counter 1 this gives 76, so index becomes 76.
        int next = (either << 1) - ~-(~(current & 0x4b) & either) - 1;
        int nextIndex = next % 128;
        index = nextIndex;
        int parity = next % 2;
        String auc = commerce.auc;
        // auc is returned only when next is even; 76 passes.
        if (parity != 0) {
            throw null;
        }
        int doubled = (nextIndex ^ 0x49 | nextIndex & 0x49) << 1;
        int negated = -(~nextIndex & 0x49 | nextIndex & ~0x49);
        // doubled + negated equals index + 73, so counter becomes (76 + 73) % 128 = 21 in the
        // running example.
        counter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        return auc;
    }

    private static Object getQVSDCWithoutODA(Object[] args) {
        getTokenECommerce commerce = (getTokenECommerce)args[0];
        // From counter 1 this is 112, even, so index becomes 112 and the field is returned;
        // counter is not changed here.
        int next = counter + 111;
        index = next % 128;
        int parity = next % 2;
        getCard qVSDCWithoutODA = commerce.qVSDCWithoutODA;
        if (parity != 0) {
            throw null;
        }
        return qVSDCWithoutODA;
    }

    private static Object getFfi(Object[] args) {
        getTokenECommerce commerce = (getTokenECommerce)args[0];
        // From counter 1 the sum is 54, even, so ffi is returned.
        int next = counter + 53;
        index = next % 128;
        int parity = next % 2;
        String ffi = commerce.ffi;
        if (parity != 0) {
            throw null;
        }
        return ffi;
    }

    private static Object getPsn(Object[] args) {
        getTokenECommerce commerce = (getTokenECommerce)args[0];
        int current = counter;
        int either = current | 0x6f;
        int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(either << 1, ~-(~(current & 0x6f) & either), 1, 128);
        index = next;
        String psn = commerce.psn;
        int xored = next ^ 0x63;
        int carry = -(-((next & 0x63) << 1));
        // xored plus carry is next + 99, so counter becomes (index + 99) % 128 and psn is returned
        // only when that sum is odd.
        int sum = ((xored | carry) << 1) - (carry ^ xored);
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return psn;
    }

    // Dispatches to the accessor selected by base + offset.
    public static Object min(Object[] args, int base, int offset, int hash) {
        int notOffset = ~offset;
        int baseOrHash = base | hash;
        Object result;
        // The selector reduces to base + offset for any hash: checked bit by bit, the three OR
        // terms add up to 668 * offset + 1336 * base, and the last two terms subtract 667 * offset
        // + 1335 * base. For example 856157999 - 856157993 = 6 selects getPsn.
        switch ((notOffset | baseOrHash) * 668 + ((base | ~(hash | notOffset)) * 1336 + ((~baseOrHash | notOffset) * -668 + (offset * -667 + base * -1335)))) {
            case 1:
                result = getCtq(args);
                break;
            case 2:
                {
                    getTokenECommerce commerce = (getTokenECommerce)args[0];
                    int next = (index + 13) % 128;
                    counter = next;
                    result = commerce.cid;
                    int masked = next & 0x77;
                    // (n & 119) + (n | 119) is n + 119, so index becomes counter + 119 reduced %
                    // 128; this branch returns cid with no parity condition.
                    index = (masked + (next ^ 0x77 | masked)) % 128;
                    break;
                }
            case 3:
                result = getQVSDCWithoutODA(args);
                break;
            case 4:
                {
                    getTokenECommerce commerce = (getTokenECommerce)args[0];
                    int current = index;
                    counter = (current + 35) % 128;
                    result = commerce.digitalWalletID;
                    // Only this second write to counter, (index + 11) % 128, survives;
                    // digitalWalletID is returned unconditionally.
                    counter = (current + 11) % 128;
                    break;
                }
            case 5:
                result = getCountryCode(args);
                break;
            case 6:
                result = getPsn(args);
                break;
            case 7:
                result = getFfi(args);
                break;
            case 8:
                result = getQVSDCWithODA(args);
                break;
            case 9:
                result = getAuc(args);
                break;
            // Any selector outside 1 to 9, including 0 from value(), reads cvn.
            default:
                result = getCvn(args);
                break;
        }
        return result;
    }

    /**
     * Reads qVSDCWithODA from args[0] as a ApplicationParameters.
     */
    private static Object getQVSDCWithODA(Object[] args) {
        getTokenECommerce commerce = (getTokenECommerce)args[0];
        int current = counter;
        int sum = (current ^ 0x26) + ((current & 0x26) << 1);
        // sum is counter + 38, and ~sum + 2 * sum is sum - 1, so next is counter + 37; counter 1
        // gives 38.
        int next = ~sum + (sum << 1);
        index = next % 128;
        int parity = next % 2;
        ApplicationParameters qVSDCWithODA = commerce.qVSDCWithODA;
        if (parity != 0) {
            int trap = 40 / 0;
        }
        // after is counter + 85, even exactly when next is, so both checks pass together and the
        // field is returned only when counter is odd; counter 1 gives 86.
        int after = -2 - ~((current & 0x56) + (current | 0x56));
        index = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return qVSDCWithODA;
    }

    private static Object getCountryCode(Object[] args) {
        getTokenECommerce commerce = (getTokenECommerce)args[0];
        int current = counter;
        int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current & 0x48, current | 0x48, 1, 128);
        index = next;
        String countryCode = commerce.countryCode;
        // after is next + 13, and countryCode is returned only when it is odd.
        int after = ((next ^ 0xd | next & 0xd) << 1) - ~-(~next & 0xd | next & ~0xd) - 1;
        counter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return countryCode;
    }

    /**
     * Selector 6 reads psn; the identity hash passed by every accessor does not affect the branch.
     */
    public final String HstJsonField() {
        return (String)min(new Object[]{this}, 856157999, -856157993, System.identityHashCode(this));
    }

    /**
     * Selector 3 reads qVSDCWithoutODA.
     */
    public final getCard HstJsonObject() {
        return (getCard)min(new Object[]{this}, 1850902989, -1850902986, System.identityHashCode(this));
    }

    /**
     * Selector 9 reads auc.
     */
    public final String includeIfNull() {
        return (String)min(new Object[]{this}, -1493906017, 1493906026, System.identityHashCode(this));
    }

    /**
     * Selector 4 reads digitalWalletID.
     */
    public final String mandatory() {
        return (String)min(new Object[]{this}, 1860253847, -1860253843, System.identityHashCode(this));
    }

    /**
     * Selector 1 reads ctq.
     */
    public final String message() {
        return (String)min(new Object[]{this}, 1466691672, -1466691671, System.identityHashCode(this));
    }

    /**
     * Selector 2 reads cid.
     */
    public final String payload() {
        return (String)min(new Object[]{this}, 825247758, -825247756, System.identityHashCode(this));
    }

    /**
     * Selector 0 falls to the default branch and reads cvn.
     */
    public final String value() {
        return (String)min(new Object[]{this}, -121929353, 121929353, System.identityHashCode(this));
    }

    private static Object getCvn(Object[] args) {
        getTokenECommerce commerce = (getTokenECommerce)args[0];
        int current = index;
        counter = ((current & 0x45) + (current | 0x45)) % 128;
        String cvn = commerce.cvn;
        int next = (current ^ 0x2b) + ((current & 0x2b) << 1);
        // This replaces the earlier index + 69 with index + 43; cvn comes back only when that sum
        // is odd, for example 43 from index 0.
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return cvn;
    }

    /**
     * Selector 7 reads ffi.
     */
    public final String min() {
        return (String)min(new Object[]{this}, 1668559335, -1668559328, System.identityHashCode(this));
    }

    /**
     * Stores each argument as given with no null checks, so any field may end up null.
     */
    public getTokenECommerce(String ctq, String ffi, String auc, String psn, String cvn, String digitalWalletID, String countryCode, String cid, getCard qVSDCWithoutODA, ApplicationParameters qVSDCWithODA) {
        this.ctq = ctq;
        this.ffi = ffi;
        this.auc = auc;
        this.psn = psn;
        this.cvn = cvn;
        this.digitalWalletID = digitalWalletID;
        this.countryCode = countryCode;
        this.cid = cid;
        this.qVSDCWithoutODA = qVSDCWithoutODA;
        this.qVSDCWithODA = qVSDCWithODA;
    }

    /**
     * Returns qVSDCWithODA (sum 8). The ApplicationParameters cast matches that field's type.
     */
    public final ApplicationParameters groups() {
        return (ApplicationParameters)min(new Object[]{this}, -1611221349, 1611221357, System.identityHashCode(this));
    }

    /**
     * Selector 5 reads countryCode.
     */
    public final String max() {
        return (String)min(new Object[]{this}, 1784056716, -1784056711, System.identityHashCode(this));
    }
}
