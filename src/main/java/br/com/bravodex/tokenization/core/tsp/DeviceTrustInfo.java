/*
 * Carries device trust data for a token service request: a trust status, a cryptogram byte array
 * and three optional enrollment records, on top of the app and install fields held by TspRequest.
 * equals and hashCode both go through the static dispatch method, which picks equalsImpl or the
 * hash computation from its selector and complement arguments. Every call rewrites the static
 * flowState and flowCounter fields, which all instances share. Equality and hashing cover the
 * parent's own equals and hashCode, the cryptogram by content, the three enrollment records and
 * the status.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.vcs.DeviceFingerprintData;
import br.com.bravodex.vcs.DeviceEnrollDataPLVault;
import br.com.bravodex.vcs.DeviceEnrollDataVisa;

import java.util.Arrays;

@br.com.bravodex.json.annotations.HstJsonObject
public final class DeviceTrustInfo extends TspRequest {

    /**
     * Trust status values; ROOTED is also the upper bound that the JSON mapping puts on
     * deviceTrustStatus.
     */
    public static final int DEVICE_TRUST_STATUS_OK = 1;
    public static final int DEVICE_TRUST_STATUS_ROOTED = 2;
    private static final long serialVersionUID = -8203333138163164134L;
    // Control-flow state counters updated on every equals/hashCode call.
    private static int flowState = 1;
    /**
     * Static, so one pair of values is shared by every instance; each branch below stores its
     * result after % 128.
     */
    private static int flowCounter = 0;

    /**
     * The JSON mapping bounds this to 1 through DEVICE_TRUST_STATUS_ROOTED; the no-argument
     * constructor leaves it at 0.
     */
    @HstJsonField(value = "deviceTrustStatus", min = 1, max = DEVICE_TRUST_STATUS_ROOTED)
    protected final int deviceTrustStatus;

    /**
     * The constructor stores the caller's array itself, without a copy; equals and hashCode read
     * it by content through Arrays.equals and Arrays.hashCode.
     */
    @HstJsonField("cryptogram")
    private final byte[] cryptogram;

    @HstJsonField("deviceEnrollDataVisa")
    private final DeviceEnrollDataVisa deviceEnrollDataVisa;

    @HstJsonField("deviceEnrollDataPLVault")
    private final DeviceEnrollDataPLVault deviceEnrollDataPLVault;

    /**
     * Optional, like the Visa and PLVault records: equals treats null as matching only null, and
     * hashCode counts a null record as 0.
     */
    @HstJsonField("deviceEnrollDataMDES")
    private final DeviceFingerprintData deviceEnrollDataMDES;

    /**
     * Leaves every field null or 0 and lets the parent run its own no-argument initialisation.
     */
    public DeviceTrustInfo() {
        deviceTrustStatus = 0;
        cryptogram = null;
        deviceEnrollDataMDES = null;
        deviceEnrollDataPLVault = null;
        deviceEnrollDataVisa = null;
    }

    /**
     * Passes the app, package, signature and date values to TspRequest, then stores the trust data
     * as given, with no checks on range or null.
     */
    public DeviceTrustInfo(long id, String name, int installerStoreId, String packageName,
                           String signature, String versionName, long dateInstall,
                           long dateSigning, int deviceTrustStatus, byte[] cryptogram,
                           DeviceEnrollDataVisa deviceEnrollDataVisa,
                           DeviceEnrollDataPLVault deviceEnrollDataPLVault,
                           DeviceFingerprintData deviceEnrollDataMDES) {
        super(id, name, installerStoreId, packageName, signature, versionName, dateInstall, dateSigning);
        this.deviceTrustStatus = deviceTrustStatus;
        this.cryptogram = cryptogram;
        this.deviceEnrollDataVisa = deviceEnrollDataVisa;
        this.deviceEnrollDataPLVault = deviceEnrollDataPLVault;
        this.deviceEnrollDataMDES = deviceEnrollDataMDES;
    }

    /**
     * Compares args[0], which must be a DeviceTrustInfo, with args[1] and returns a Boolean.
     * Checks run in a fixed order and the first mismatch returns FALSE, so a differing parent
     * state skips the array and record comparisons.
     */
    private static Object equalsImpl(Object[] args) {
        Boolean notEqual = false;
        DeviceTrustInfo self = (DeviceTrustInfo) args[0];
        Object other = args[1];
        int state = flowState;
        // (state & 0x6b) + (state | 0x6b) equals state + 0x6b, because AND and OR together count
        // each operand's set bits once; with flowState at its initial 1 this gives 108.
        int mix = (state & 0x6b) + (state | 0x6b);
        flowCounter = mix % 128;
        if (mix % 2 != 0) {
            throw null;
        }
        // The same reference is equal without reading any field.
        if (self == other) {
            int mix1 = state & 0x51;
            flowCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(mix1, ~(state ^ 0x51 | mix1), 1,
                    128);
            return Boolean.TRUE;
        }
        // The parent's equals runs first; if it fails, no field of this class is compared.
        if (!self.superEquals(other)) {
            int current = flowState;
            int mix1 = (current ^ 3 | current & 3) << 1;
            int mix2 = -(~current & 3 | current & ~3);
            flowCounter = ((mix1 & mix2) + (mix2 | mix1)) % 128;
            return Boolean.FALSE;
        }
        Class<?> otherClass = other.getClass();
        // Exact class match; since this class is final, this rejects only objects of another class
        // that the parent's equals accepted.
        if (DeviceTrustInfo.class != otherClass) {
            int mix1 = (flowState + 79) % 128;
            flowCounter = mix1;
            int mix2 = (mix1 | 0x35) << 1;
            int mix3 = -(~mix1 & 0x35 | mix1 & ~0x35);
            flowState = ((mix2 ^ mix3) + ((mix3 & mix2) << 1)) % 128;
            return Boolean.FALSE;
        }
        DeviceTrustInfo that = (DeviceTrustInfo) other;
        // Content comparison: two null arrays are equal, and a null array differs from a non-null
        // one.
        if (!Arrays.equals(self.cryptogram, that.cryptogram)) {
            int current = flowState;
            int mix1 = current & 0x61;
            int mix2 = current ^ 0x61 | mix1;
            int mix3 = (((mix1 | mix2) << 1) - (mix2 ^ mix1)) % 128;
            flowCounter = mix3;
            int mix4 = mix3 & 0x23;
            int mix5 = mix3 ^ 0x23 | mix4;
            int mix6 = (mix4 & mix5) + (mix4 | mix5);
            flowState = mix6 % 128;
            if (mix6 % 2 == 0) {
                int unused = 42 / 0;
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }
        DeviceFingerprintData deviceEnrollDataMDES = self.deviceEnrollDataMDES;
        // Null-safe comparison of the MDES record: null matches only null, otherwise the record's
        // own equals decides.
        if (deviceEnrollDataMDES == null) {
            int current = flowState;
            int mix1 = (current ^ 0xf | current & 0xf) << 1;
            int mix2 = -(current & ~0xf | ~current & 0xf);
            int mix3 = (mix1 & mix2) + (mix1 | mix2);
            flowCounter = mix3 % 128;
            if (mix3 % 2 != 0) {
                throw null;
            }
            if (that.deviceEnrollDataMDES != null) {
                flowCounter = (((current ^ 9 | current & 9) << 1) - (~current & 9 | current & ~9)) % 128;
                return Boolean.FALSE;
            }
        } else if (!deviceEnrollDataMDES.equals(that.deviceEnrollDataMDES)) {
            int counter = flowCounter;
            int mix1 = counter & 0x11;
            int mix2 = -(-(counter | 0x11));
            int mix3 = ((mix1 ^ mix2) + ((mix2 & mix1) << 1)) % 128;
            flowState = mix3;
            int mix4 = mix3 ^ 0x2f;
            int mix5 = ((mix3 & 0x2f | mix4) << 1) - mix4;
            flowCounter = mix5 % 128;
            if (mix5 % 2 != 0) {
                throw null;
            }
            // notEqual is Boolean false, so this returns FALSE like the other mismatch branches.
            return notEqual;
        }
        DeviceEnrollDataPLVault deviceEnrollDataPLVault = self.deviceEnrollDataPLVault;
        // Same null-safe rule, applied to the PLVault record.
        if (deviceEnrollDataPLVault == null) {
            int counter = flowCounter;
            flowState = (((counter ^ 0x31 | counter & 0x31) << 1) - (counter & ~0x31 | ~counter & 0x31)) % 128;
            if (that.deviceEnrollDataPLVault != null) {
                int mix1 = (counter ^ 0x3d) + ((counter & 0x3d) << 1);
                flowState = mix1 % 128;
                if (mix1 % 2 == 0) {
                    throw null;
                }
                return Boolean.FALSE;
            }
        } else if (!deviceEnrollDataPLVault.equals(that.deviceEnrollDataPLVault)) {
            int counter = flowCounter;
            int mix1 = counter & 0x47;
            int mix2 = (counter ^ 0x47 | mix1) << 1;
            int mix3 = -((counter | 0x47) & ~mix1);
            int mix4 = ((mix2 ^ mix3) + ((mix3 & mix2) << 1)) % 128;
            flowState = mix4;
            int mix5 = mix4 & 0x23;
            int mix6 = mix5 + (mix4 ^ 0x23 | mix5);
            flowCounter = mix6 % 128;
            if (mix6 % 2 != 0) {
                throw null;
            }
            return notEqual;
        }
        DeviceEnrollDataVisa deviceEnrollDataVisa = self.deviceEnrollDataVisa;
        // Same null-safe rule, applied to the Visa record.
        if (deviceEnrollDataVisa == null) {
            int current = flowState;
            int mix1 = current ^ 0x73;
            int mix2 = ((current & 0x73 | mix1) << 1) - ~-mix1 - 1;
            int mix3 = mix2 % 128;
            flowCounter = mix3;
            if (mix2 % 2 != 0) {
                throw null;
            }
            if (that.deviceEnrollDataVisa != null) {
                mix3 += 37;
                flowState = mix3 % 128;
                if (mix3 % 2 == 0) {
                    throw null;
                }
                return Boolean.FALSE;
            }
        } else if (!deviceEnrollDataVisa.equals(that.deviceEnrollDataVisa)) {
            int counter = flowCounter;
            int mix1 = (((counter | 0x21) << 1) - (counter ^ 0x21)) % 128;
            flowState = mix1;
            int mix2 = mix1 & ~5 | ~mix1 & 5;
            int mix3 = -(-((mix1 & 5) << 1));
            int mix4 = ((mix2 | mix3) << 1) - (mix2 ^ mix3);
            flowCounter = mix4 % 128;
            if (mix4 % 2 != 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        // The status is compared last; reaching the final return means every compared field
        // matched.
        if (self.deviceTrustStatus != that.deviceTrustStatus) {
            flowCounter = (flowState + 71) % 128;
            return notEqual;
        }
        int current = flowState;
        int mix1 = (current & 0xe) + (current | 0xe) - 1;
        flowCounter = mix1 % 128;
        if (mix1 % 2 != 0) {
            throw null;
        }
        return Boolean.TRUE;
    }

    // Computes the hash code, or delegates to equalsImpl, depending on the selector arguments.
    public static Object dispatch(Object[] args, int selector, int complement, int identity) {
        // The condition reduces to selector + complement != 1, whatever identity holds: checked
        // bit by bit, each set bit of selector or complement adds its weight once and all other
        // terms cancel. equals passes 1748852210 and -1748852209, which sum to 1, so it reaches
        // equalsImpl; hashCode passes -91596989 and 91596989, which sum to 0, so it takes the hash
        // branch.
        int selectorMask = ~(~selector | complement);
        Object result;
        if ((~(selector | identity) | (~(~complement | selector) | selectorMask)) * 70
                + (~(selector | complement | identity) * 70
                + ((~(complement | identity) | selectorMask) * -140 + (complement * -69 + selector * 71))) != 1) {
            // Hash branch: args[0] must be a DeviceTrustInfo, and the int result is boxed into the
            // returned Object.
            int visaHash = 0;
            DeviceTrustInfo self = (DeviceTrustInfo) args[0];
            int state = flowState;
            // mix5 equals flowState + 0x75, so the parity of flowState picks which partial-hash
            // formula runs below.
            int mix5 = (state & 0x75) - ~(state | 0x75) - 1;
            flowCounter = mix5 % 128;
            int partialHash;
            int stateMissing;
            int mdesHash;
            int statePresent;
            if (mix5 % 2 != 0) {
                int superHash = self.superHashCode();
                int mix7 = superHash & ~0x36;
                int mix8 = -(-(superHash ^ 0xffffffc9 | mix7));
                partialHash = ((mix7 & mix8) + (mix8 | mix7)) % Arrays.hashCode(self.cryptogram) >> 80;
                if (self.deviceEnrollDataMDES != null) {
                    mdesHash = self.deviceEnrollDataMDES.hashCode();
                    statePresent = flowState;
                    flowCounter = ((statePresent & 0x17) + (statePresent | 0x17)) % 128;
                } else {
                    stateMissing = flowState;
                    flowCounter = (((stateMissing | 0x71) << 1) - (stateMissing ^ 0x71)) % 128;
                    // A missing MDES record adds 0 to the hash.
                    mdesHash = 0;
                }
            } else {
                // mix8 equals the cryptogram hash plus 1, so partialHash becomes (31 * superHash +
                // cryptogramHash) * 31.
                int mix7 = self.superHashCode() * 31;
                int mix8 = -~-(-Arrays.hashCode(self.cryptogram));
                partialHash = ((mix7 ^ mix8) + ((mix7 & mix8) << 1) - 1) * 31;
                if (self.deviceEnrollDataMDES != null) {
                    mdesHash = self.deviceEnrollDataMDES.hashCode();
                    statePresent = flowState;
                    flowCounter = ((statePresent & 0x17) + (statePresent | 0x17)) % 128;
                } else {
                    stateMissing = flowState;
                    flowCounter = (((stateMissing | 0x71) << 1) - (stateMissing ^ 0x71)) % 128;
                    mdesHash = 0;
                }
            }
            // Every term built from identityHash cancels. Tracing the bits through the masked sums
            // gives mix29 = (partialHash + mdesHash) * 31, so the object's identity hash never
            // changes the result.
            int identityHash = System.identityHashCode(self);
            int mix7 = mdesHash * 491 - ~-~-(-(partialHash * -489)) - 1;
            int mix8 = ~mdesHash;
            int mix9 = ~partialHash | partialHash;
            int mix10 = ~partialHash & mix9;
            int mix11 = ~mix10 & mix8 | ~mix8 & mix10 | mix8 & mix10;
            int mix12 = ~identityHash & (~identityHash | identityHash);
            int mix13 = ~mix12 & mix11 | ~mix11 & mix12;
            int mix14 = mix11 & mix12;
            int mix15 = (mix14 & mix13 | mix13 ^ mix14) * -490 + (~mix7 + (mix7 << 1));
            int mix16 = ~partialHash & mix9;
            int mix17 = mix16 & mdesHash | mix16 ^ mdesHash;
            int mix18 = (mix17 | ~mix17) & ~mix17;
            int mix19 = mix10 & identityHash;
            int mix20 = (identityHash | mix10) & ~mix19;
            int mix21 = mix19 & mix20 | mix20 ^ mix19;
            int mix22 = (mix21 | ~mix21) & ~mix21;
            int mix23 = -(-((mix18 & mix22 | mix18 ^ mix22) * 490));
            int mix24 = mix15 & mix23;
            int mix25 = (mix15 ^ mix23 | mix24) << 1;
            int mix26 = -((mix23 | mix15) & ~mix24);
            int mix27 = ((mix25 | mix26) << 1) - (mix26 ^ mix25);
            int mix28 = -~-(-(mix8 * 490));
            int mix29 = ((mix27 & mix28) + (mix28 | mix27) - 1) * 31;
            DeviceEnrollDataPLVault deviceEnrollDataPLVault = self.deviceEnrollDataPLVault;
            int plVaultHash;
            // A missing PLVault record adds 0, as with MDES.
            if (deviceEnrollDataPLVault == null) {
                int counter = flowCounter;
                int mix31 = (((counter | 0x1f) << 1) - (counter ^ 0x1f)) % 128;
                flowState = mix31;
                flowCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(mix31 ^ 0x48,
                        (mix31 & 0x48) << 1, 1, 128);
                plVaultHash = 0;
            } else {
                plVaultHash = deviceEnrollDataPLVault.hashCode();
                int counter = flowCounter;
                int mix31 = counter & 0x1b;
                flowState = (mix31 + (counter ^ 0x1b | mix31)) % 128;
            }
            // mix31 is the running hash after the PLVault step, and mix32 scales it by 31 for the
            // Visa step.
            int mix31 = mix29 + plVaultHash;
            int mix32 = mix31 * 31;
            DeviceEnrollDataVisa deviceEnrollDataVisa = self.deviceEnrollDataVisa;
            // visaHash keeps its initial 0 when the Visa record is missing.
            if (deviceEnrollDataVisa == null) {
                int counter = flowCounter;
                int mix33 = counter & 0x43;
                int mix34 = (counter | 0x43) & ~mix33;
                int mix35 = mix33 << 1;
                flowState = ((mix34 & mix35) + (mix34 | mix35)) % 128;
            } else {
                visaHash = deviceEnrollDataVisa.hashCode();
                flowCounter = (flowState + 41) % 128;
            }
            // identityHashSecond also cancels: checking each bit combination of visaHash, mix32
            // and identityHashSecond shows mix67 = (mix32 + visaHash) * 31, since 27311 is 881 *
            // 31 and the 880-weighted terms remove 880 copies of both.
            int identityHashSecond = System.identityHashCode(self);
            int mix33 = visaHash * 881;
            int mix34 = mix31 * 27311;
            int mix35 = mix33 & mix34;
            int mix36 = -(-(mix34 ^ mix33 | mix35));
            int mix37 = (mix35 ^ mix36) + ((mix36 & mix35) << 1);
            int mix38 = ~visaHash;
            int mix39 = ~visaHash & (mix38 | visaHash);
            int mix40 = ~mix32;
            int mix41 = mix39 & mix40;
            int mix42 = ~mix41 & (mix39 | mix40);
            int mix43 = mix41 & mix42 | mix42 ^ mix41;
            int mix44 = (mix43 | ~mix43) & ~mix43;
            int mix45 = ~identityHashSecond;
            int mix46 = mix39 & mix45 | ~mix39 & identityHashSecond;
            int mix47 = mix39 & identityHashSecond;
            int mix48 = ~(mix47 & mix46 | mix46 ^ mix47);
            int mix49 = mix48 & mix44 | mix44 ^ mix48;
            int mix50 = ~(mix40 & identityHashSecond | mix40 ^ identityHashSecond);
            int mix51 = mix37 - ~((mix49 & mix50 | (~mix50 & mix49 | ~mix49 & mix50)) * -880) - 1;
            int mix52 = ~identityHashSecond;
            int mix53 = mix38 & mix52;
            int mix54 = (mix52 | mix38) & ~mix53;
            int mix55 = ~(mix54 & mix53 | mix54 ^ mix53);
            int mix56 = mix32 & mix55;
            int mix57 = (mix32 | mix55) & ~mix56;
            int mix58 = mix57 & mix56 | mix57 ^ mix56;
            int mix59 = visaHash & identityHashSecond;
            int mix60 = visaHash ^ identityHashSecond | mix59;
            int mix61 = (mix60 | ~mix60) & ~mix60;
            int mix62 = mix58 & mix61;
            int mix63 = (mix58 | mix61) & ~mix62;
            int mix64 = mix51 - ~-(-((mix63 & mix62 | mix63 ^ mix62) * -880)) - 1;
            int mix65 = visaHash & mix45 | identityHashSecond & mix38 | mix59;
            int mix66 = ((mix65 | ~mix65) & ~mix65) * 880;
            int mix67 = ((mix64 ^ mix66) + ((mix66 & mix64) << 1)) * 31;
            // mix69 and mix70 add mix67 and the status, so on the even branch the hash is ((((31 *
            // superHash + cryptogramHash) * 31 + mdes) * 31 + plVault) * 31 + visa) * 31 + status.
            // For example, superHash 1, a null cryptogram, null records and status 1 give 961,
            // 29791, 923521, 28629151, then 28629152.
            int mix68 = -(-self.deviceTrustStatus);
            int mix69 = (mix67 ^ mix68 | mix67 & mix68) << 1;
            int mix70 = -(mix68 & ~mix67 | ~mix68 & mix67);
            // flowState is rewritten from flowCounter only after the hash is complete.
            flowState = (flowCounter + 99) % 128;
            result = ((mix69 | mix70) << 1) - (mix70 ^ mix69);
        } else {
            // Equality branch; its Boolean becomes the returned Object.
            result = equalsImpl(args);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Selector and complement sum to 1, which routes to equalsImpl; the cast relies on that
        // branch returning a Boolean.
        return (Boolean) dispatch(new Object[]{this, o}, 1748852210, -1748852209, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // Selector and complement sum to 0, which routes to the hash branch, whose boxed int is
        // unwrapped here.
        return ((Integer) dispatch(new Object[]{this}, -91596989, 91596989, System.identityHashCode(this))).intValue();
    }

    /**
     * Gives the static dispatch code access to the parent's equals and hashCode, which a static
     * method cannot reach through super.
     */
    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
