/*
 * Holds a TSP request payload for a QR-code token: card and token ids, merchant QR data,
 * cryptogram bytes, a date string, DPA info and base64 QR data, each field mapped to a JSON name
 * through HstJsonField. equals and hashCode each pack their arguments into an array and call
 * dispatch, whose two integer keys pick equalsImpl or hashCodeImpl. Both implementations start
 * from the TspRequest result and then walk this class's fields. They also rewrite the static
 * flowSeed and flowCounter, so every call on any instance changes that shared state.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import java.util.Arrays;

@HstJsonObject
public final class QrCodeTokenData extends TspRequest {

    private static final long serialVersionUID = 992099890927049597L;

    /**
     * idCard takes part in equals and hashCode, while idToken, declared next, appears in neither,
     * so instances differing only in idToken are equal.
     */
    @HstJsonField("idCard")
    private final long idCard;
    @HstJsonField("idToken")
    private final long idToken;

    @HstJsonField("merchQRCodeData")
    private final String merchQRCodeData;
    /**
     * Compared and hashed by content through Arrays.equals and Arrays.hashCode, not by reference;
     * the constructor stores the caller's array reference as given.
     */
    @HstJsonField("cryptogram")
    private final byte[] cryptogram;
    @HstJsonField("dateSystem")
    private final String dateSystem;

    @HstJsonField("dpaInfo")
    private final DpaInfo dpaInfo;
    @HstJsonField("qrCodeBase64Data")
    private final String qrCodeBase64Data;

    // Control-flow state shared by the equals and hashCode implementations
    private static int flowSeed = 1;
    private static int flowCounter = 0;

    /**
     * Reads args[0] as the receiver and args[1] as the other object, the order equals packs them;
     * the result is boxed as Object so dispatch shares one return type with hashCodeImpl.
     */
    private static Object equalsImpl(Object[] args) {

        boolean result = false;
        QrCodeTokenData self = (QrCodeTokenData) args[0];
        Object obj = args[1];
        int seed = flowSeed;
        flowCounter = (seed + 117) % 128;
        // Identity returns true before any field or the superclass is consulted.
        if (self == obj) {
            flowCounter = (seed + 107) % 128;
            return true;
        }
        if (!self.superEquals(obj)) {
            int sum = flowSeed + 59;
            flowCounter = sum % 128;
            return sum % 2 != 0;
        }
        // Requires the exact runtime class; the class is final, so no subclass instance can match.
        if (QrCodeTokenData.class != obj.getClass()) {
            flowCounter = (flowSeed + 1) % 128;
            return false;
        }
        QrCodeTokenData other = (QrCodeTokenData) obj;
        // Arrays.equals treats two null cryptograms as equal and a null against a non-null array
        // as unequal.
        if (!Arrays.equals(self.cryptogram, other.cryptogram)) {
            int current = flowSeed;
            int step = current + 87;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                result = true;
            }
            int check = current + 31;
            flowCounter = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return result;
        }
        // Two null dates count as equal and fall through to the next field; only a mismatch
        // returns early.
        if (self.dateSystem == null) {
            int counter = flowCounter;
            flowSeed = (counter + 125) % 128;
            if (other.dateSystem != null) {
                int next = (counter + 41) % 128;
                flowSeed = next;
                flowCounter = (next + 19) % 128;
                return Boolean.FALSE;
            }
        } else if (!self.dateSystem.equals(other.dateSystem)) {
            int counter = flowCounter;
            int step = counter + 99;
            flowSeed = step % 128;
            boolean outcome = step % 2 == 0;
            flowSeed = (counter + 73) % 128;
            return outcome;
        }
        // Fields are checked in this order: cryptogram, date, idCard, merchant data, DPA info,
        // base64 data.
        if (self.idCard != other.idCard) {
            int step = flowCounter + 111;
            int next = step % 128;
            flowSeed = next;
            if (step % 2 == 0) {
                result = true;
            }
            int check = next + 67;
            flowCounter = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return result;
        }
        if (self.merchQRCodeData == null) {
            // Guard computed from the identity hash of the instance
            int hash = System.identityHashCode(self);
            int left = 0x78d94fcc + 216 * ~(hash | 0x4fff13cf) - 216 * (~hash | 0xcfffbbff)
                    + 216 * (hash & ~0x4fff13cf | 0x79da564d);
            int right = 0x81e5ed8a - 272 * (hash & ~0xeee6e7f2 | ~(hash | 0xbbfbfe7d))
                    - 272 * (~(hash | 0x4ce42182) | 0xa202c670) + 272 * (~(hash | 0xb31bde7d) | 0x19f9380d);
            if (left > right) {
                throw null;
            }
            if (other.merchQRCodeData != null) {
                int step = flowCounter + 3;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return Boolean.FALSE;
            }
        } else if (!self.merchQRCodeData.equals(other.merchQRCodeData)) {
            flowSeed = (flowCounter + 89) % 128;
            return Boolean.FALSE;
        }
        // DpaInfo is compared with its own equals, so equality here depends on how DpaInfo defines
        // it.
        if (self.dpaInfo == null) {
            int current = flowSeed;
            flowCounter = (current + 25) % 128;
            if (other.dpaInfo != null) {
                int step = current + 63;
                int next = step % 128;
                flowCounter = next;
                boolean outcome = !(step % 2 == 0);
                int check = next + 73;
                flowSeed = check % 128;
                if (check % 2 == 0) {
                    int trap = 60 / 0;
                    return outcome;
                }
                return outcome;
            }
        } else if (!self.dpaInfo.equals(other.dpaInfo)) {
            int step = flowCounter + 51;
            int next = step % 128;
            flowSeed = next;
            boolean outcome = step % 2 == 0;
            int low = next & 3;
            flowCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((next | 3) & ~low, ~(low << 1), 1,
                    128);
            return outcome;
        }
        if (self.qrCodeBase64Data == null) {
            int next = (flowSeed + 47) % 128;
            flowCounter = next;
            if (other.qrCodeBase64Data != null) {
                int seedNext = (next + 11) % 128;
                flowSeed = seedNext;
                int check = seedNext + 11;
                flowCounter = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
                return Boolean.FALSE;
            }
        } else if (!self.qrCodeBase64Data.equals(other.qrCodeBase64Data)) {
            int counter = flowCounter;
            int step = counter + 97;
            flowSeed = step % 128;
            boolean outcome = step % 2 == 0;
            flowSeed = (counter + 15) % 128;
            return outcome;
        }
        // Reached only when every compared field matched or was null on both sides.
        flowSeed = (flowCounter + 103) % 128;
        return Boolean.TRUE;
    }

    /**
     * Reads args[0] as the receiver and folds the superclass hash and each field into one int by
     * multiply-by-31 chaining, boxing the result as Integer for dispatch.
     */
    private static Object hashCodeImpl(Object[] args) {
        QrCodeTokenData self = (QrCodeTokenData) args[0];
        int counter = flowCounter;
        int low = counter & 5;
        flowSeed = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(low, ~(counter ^ 5 | low), 1, 128);
        // The superclass hash leads and the cryptogram's content hash follows; Arrays.hashCode
        // gives 0 for a null array.
        int result = (self.superHashCode() * 31 + Arrays.hashCode(self.cryptogram)) * 31;
        if (self.dateSystem == null) {
            flowCounter = (flowSeed + 55) % 128;
        } else {
            result += self.dateSystem.hashCode();
            flowSeed = (flowCounter + 27) % 128;
        }
        long card = self.idCard;
        // Folds the 64-bit id into 32 bits by XOR of its halves: idCard 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, whose low int is 3.
        result = (result * 31 + (int) (card ^ card >>> 32)) * 31;
        int merchHash;
        if (self.merchQRCodeData == null) {
            int step = flowSeed + 53;
            flowCounter = step % 128;
            merchHash = step % 2 != 0 ? 1 : 0;
        } else {
            merchHash = self.merchQRCodeData.hashCode();
            flowSeed = (flowCounter + 121) % 128;
        }
        result = (result + merchHash) * 31;
        int dpaHash;
        // A null DpaInfo contributes 0 to the running hash.
        if (self.dpaInfo == null) {
            int current = flowCounter;
            flowSeed = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(current ^ 0x76, (current & 0x76) << 1,
                    -1, 128);
            flowSeed = (current + 107) % 128;
            dpaHash = 0;
        } else {
            dpaHash = self.dpaInfo.hashCode();
            flowCounter = (flowSeed + 89) % 128;
        }
        // idToken is never folded in, matching equals, which ignores it too.
        result = (result + dpaHash) * 31;
        if (self.qrCodeBase64Data == null) {
            flowSeed = (flowCounter + 17) % 128;
        } else {
            result += self.qrCodeBase64Data.hashCode();
            flowSeed = (flowCounter + 119) % 128;
        }
        int step = flowCounter + 69;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 44 / 0;
            return result;
        }
        return result;
    }

    /**
     * Leaves both ids at zero and every reference null; the assignments are required because the
     * fields are final.
     */
    public QrCodeTokenData() {
        this.idCard = 0L;
        this.idToken = 0L;
        this.merchQRCodeData = null;
        this.cryptogram = null;
        this.dateSystem = null;
        this.dpaInfo = null;
        this.qrCodeBase64Data = null;
    }

    public QrCodeTokenData(long firstLong, String firstText, int number, String secondText, String thirdText,
            String fourthText, long secondLong, long thirdLong, long idCard, long idToken, String merchQRCodeData,
            byte[] cryptogram, String dateSystem, DpaInfo dpaInfo, String qrCodeBase64Data) {
        // The first eight arguments go unchanged to the TspRequest constructor; the other seven
        // fill this class's fields.
        super(firstLong, firstText, number, secondText, thirdText, fourthText, secondLong, thirdLong);
        this.idCard = idCard;
        this.idToken = idToken;
        this.merchQRCodeData = merchQRCodeData;
        this.cryptogram = cryptogram;
        this.dateSystem = dateSystem;
        this.dpaInfo = dpaInfo;
        this.qrCodeBase64Data = qrCodeBase64Data;
    }

    // Selects the equals or the hashCode implementation from the given keys
    public static Object dispatch(Object[] args, int selector, int offset, int identity) {
        // Checking each bit combination of selector, offset and identity shows the whole
        // expression equals selector + offset, so identity cancels out. A sum other than 1 runs
        // equalsImpl and a sum of exactly 1 runs hashCodeImpl.
        int selectorOnly = ~(~selector | offset);
        return (~(selector | identity) | (~(~offset | selector) | selectorOnly)) * 70
                + (~(selector | offset | identity) * 70
                        + ((~(offset | identity) | selectorOnly) * -140 + (offset * -69 + selector * 71))) != 1
                                ? equalsImpl(args)
                                : hashCodeImpl(args);
    }

    @Override
    public final boolean equals(Object obj) {
        // 1382445374 plus -1382445374 is 0, which differs from 1 and routes dispatch to
        // equalsImpl.
        Object[] args = {this, obj};
        return ((Boolean) dispatch(args, 1382445374, -1382445374, System.identityHashCode(this))).booleanValue();
    }

    @Override
    public final int hashCode() {
        // 1624127039 plus -1624127038 is 1, which routes dispatch to hashCodeImpl.
        Object[] args = {this};
        return ((Integer) dispatch(args, 1624127039, -1624127038, System.identityHashCode(this))).intValue();
    }

    /**
     * Static methods cannot use super, so these instance helpers give equalsImpl and hashCodeImpl
     * access to the inherited TspRequest equals and hashCode.
     */
    private boolean superEquals(Object obj) {
        return super.equals(obj);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
