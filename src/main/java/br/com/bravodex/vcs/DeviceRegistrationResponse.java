/*
 * Holds the reply to a device registration: three certificate byte arrays, a certificate expiry, a
 * base URL, cardholder, confirmation, device and wallet identifiers, an RSA public key and a test
 * string, on top of the id, code and message kept by BaseResponse2. Each public getter wraps this
 * object in a one-element array and passes two constants to dispatch, whose switch picks a
 * per-field reader from the constants' sum. The readers, the inline case blocks, equals and
 * hashCode all read and rewrite the static counters stateA and stateB, so those counters are
 * shared by every instance and every call. equals and hashCode both cover the same eleven fields
 * and leave idWallet out.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Mapped by the HstJson annotations: each field names its JSON key explicitly, and the four
 * byte-array fields (the three certificates and deviceRsaPubKey) also carry HstJsonSensitive.
 */
@HstJsonObject
public class DeviceRegistrationResponse extends BaseResponse2 {
    /**
     * Static counters that start at 1 and 0 and are shared across all instances; each reader takes
     * one of them, adds a constant, and stores the result reduced with % 128 into the other,
     * sometimes branching on the parity of the value before reduction.
     */
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * Kept by reference as received from a constructor; the getter returns this same array, so a
     * caller that changes it changes this response too.
     */
    @HstJsonField("clientCertificate")
    @HstJsonSensitive
    private byte[] clientCertificate;

    @HstJsonField("caCertificate")
    @HstJsonSensitive
    private byte[] caCertificate;

    @HstJsonField("rootCertificate")
    @HstJsonSensitive
    private byte[] rootCertificate;

    @HstJsonField("certificateExpiry")
    private Calendar certificateExpiry;

    @HstJsonField("tspBaseUrl")
    private String tspBaseUrl;

    /**
     * Final, so every constructor has to assign it exactly once; the no-argument and
     * three-argument constructors give it 0L.
     */
    @HstJsonField("idCardholder")
    private final long idCardholder;

    @HstJsonField("confirmationNotificationId")
    private long confirmationNotificationId;

    @HstJsonField("confirmationNotificationAuthCode")
    private String confirmationNotificationAuthCode;

    @HstJsonField("deviceRsaPubKey")
    @HstJsonSensitive
    private byte[] deviceRsaPubKey;

    @HstJsonField("testTextToEncrypt")
    private String testTextToEncrypt;

    @HstJsonField("idDevice")
    private long idDevice;

    @HstJsonField("idWallet")
    private String idWallet;

    /**
     * Relies on BaseResponse2 having a no-argument constructor, since none is named; all
     * assignments match Java's defaults, but idCardholder must still be written because it is
     * final.
     */
    public DeviceRegistrationResponse() {
        this.clientCertificate = null;
        this.caCertificate = null;
        this.rootCertificate = null;
        this.certificateExpiry = null;
        this.tspBaseUrl = null;
        this.idCardholder = 0L;
        this.confirmationNotificationId = 0L;
        this.confirmationNotificationAuthCode = null;
        this.deviceRsaPubKey = null;
        this.testTextToEncrypt = null;
        this.idDevice = 0L;
        this.idWallet = null;
    }

    /**
     * Case 5 of dispatch, returning args[0].idWallet. counter ^ 0x51 plus (counter & 0x51) << 1
     * equals counter + 81, so from the starting stateA of 1 stateB becomes 82; mixed is next + 89
     * because twice (next | 0x5a) minus (next ^ 0x5a) is next + 90, giving 171, and stateA becomes
     * 171 % 128 = 43.
     */
    private static Object idWalletOf(Object[] args) {
        DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
        int counter = stateA;
        int flipped = counter & ~0x51 | ~counter & 0x51;
        int doubled = -(-((counter & 0x51) << 1));
        int next = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128;
        stateB = next;
        String idWallet = response.idWallet;
        int mixed = ((next | 0x5a) << 1) - (next ^ 0x5a) - 1;
        stateA = mixed % 128;
        if (mixed % 2 == 0) {
            int fault = 41 / 0;
        }
        return idWallet;
    }

    /**
     * Case 1 of dispatch, returning the Calendar without copying it. (counter ^ 7) + ((counter &
     * 7) << 1) is counter + 7, and ~shifted + (shifted << 1) is shifted - 1, so mixed is next +
     * 51; from stateB 0, stateA becomes 7 and stateB 58.
     */
    private static Object certificateExpiryOf(Object[] args) {
        DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
        int counter = stateB;
        int next = stateA = ((counter ^ 7) + ((counter & 7) << 1)) % 128;
        Calendar certificateExpiry = response.certificateExpiry;
        int shifted = next + 52;
        int mixed = ~shifted + (shifted << 1);
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            int fault = 51 / 0;
        }
        return certificateExpiry;
    }

    /**
     * Case 7 of dispatch. masked plus merged (counter & 0x6b and counter | 0x6b) adds to counter +
     * 107, and doubled plus negated, that is twice (next | 1) minus (next ^ 1), is next + 1; from
     * stateB 0, stateA becomes 107 and stateB 108.
     */
    private static Object rootCertificateOf(Object[] args) {
        DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
        int counter = stateB;
        int masked = counter & 0x6b;
        int merged = -(-(counter ^ 0x6b | masked));
        int next = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
        stateA = next;
        byte[] rootCertificate = response.rootCertificate;
        int flipped = next ^ 1;
        int doubled = (next & 1 | flipped) << 1;
        int negated = -flipped;
        int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return rootCertificate;
    }

    /**
     * Router behind every getter: args[0] must hold a DeviceRegistrationResponse, and the value
     * comes back as Object, so long fields arrive boxed as Long. Keys 1 to 11 each select one
     * field; 0 and every other key fall to default.
     */
    public static Object dispatch(Object[] args, int first, int second, int identity) {
        int notFirst = ~first;
        // selected is (first & ~identity) | (first & second). Taken bit by bit, a bit set only in
        // first adds 992 for selected, subtracts 496 for the bracketed term and 495 for first,
        // leaving 1; a bit set in both first and second gives 496 - 496 + 992 - 990 = 2, and the
        // other six patterns likewise give that bit's count.
        int selected = ~(notFirst | identity) | ~(~second | notFirst);
        Object result;
        // The case equals first + second; the identity hash cancels out.
        switch ((second | identity) * 496 + ((~(first | ~identity | second) | selected) * -496
                + (selected * 992 + (second * -495 + first * -495)))) {
            // Key values follow the getters' constant sums: 1 expiry, 2 notification id, 3 RSA
            // key, 4 cardholder, 5 wallet, 6 device, 7 root, 8 CA, 9 auth code, 10 client, 11 URL,
            // 0 test text.
            case 1:
                result = certificateExpiryOf(args);
                break;
            case 2:
                result = confirmationNotificationIdOf(args);
                break;
            case 3:
                result = deviceRsaPubKeyOf(args);
                break;
            case 4:
                result = idCardholderOf(args);
                break;
            case 5:
                result = idWalletOf(args);
                break;
            case 6:
                {
                    // idDevice is read inline here, and the long is autoboxed into result. The
                    // first stateA write, stateB + 17 mod 128, is replaced at once: flipped is
                    // counter ^ 0x6f and doubled is (counter & 0x6f) << 1, so the second write is
                    // stateB + 111 mod 128, e.g. 111 from stateB 0.
                    DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
                    int counter = stateB;
                    stateA = ((counter & 0x11) + (counter | 0x11)) % 128;
                    long idDevice = response.idDevice;
                    int masked = counter & 0x6f;
                    int flipped = (counter | 0x6f) & ~masked;
                    int doubled = masked << 1;
                    stateA = (((flipped | doubled) << 1) - (doubled ^ flipped)) % 128;
                    result = idDevice;
                    break;
                }
            case 7:
                result = rootCertificateOf(args);
                break;
            case 8:
                result = caCertificateOf(args);
                break;
            case 9:
                {
                    // Returns confirmationNotificationAuthCode; stateB is first set from b_2.A and
                    // then overwritten with stateA + 55 mod 128, since (counter ^ 0x37) +
                    // ((counter & 0x37) << 1) is counter + 55.
                    DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
                    int counter = stateA;
                    stateB = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(counter & 0x58,
                            counter | 0x58, 1, 128);
                    result = response.confirmationNotificationAuthCode;
                    stateB = ((counter ^ 0x37) + ((counter & 0x37) << 1)) % 128;
                    break;
                }
            case 10:
                result = clientCertificateOf(args);
                break;
            case 11:
                result = tspBaseUrlOf(args);
                break;
            default:
                {
                    // Reached by getTestTextToEncrypt, whose constants sum to 0, and by any key
                    // outside 1 to 11; it returns testTextToEncrypt. stateB is set to stateA + 15
                    // mod 128 and then replaced by b_2.D's result.
                    DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
                    int counter = stateA;
                    stateB = (counter + 15) % 128;
                    result = response.testTextToEncrypt;
                    stateB = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(counter & 0x48,
                            counter | 0x48, -1, 128);
                    break;
                }
        }
        return result;
    }

    /**
     * Case 2 of dispatch; stateB comes from b_2.B applied to stateA, stateA then becomes that
     * value + 83 mod 128, and the long field is boxed when returned as Object.
     */
    private static Object confirmationNotificationIdOf(Object[] args) {
        DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
        int counter = stateA;
        int next = stateB = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(counter & 0x17,
                ~-(-(counter | 0x17)), 1, 128);
        long confirmationNotificationId = response.confirmationNotificationId;
        int mixed = next + 83;
        stateA = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return confirmationNotificationId;
    }

    /**
     * Case 4 of dispatch. masked plus merged (counter & 0x4f and counter | 0x4f) is counter + 79,
     * so stateB first becomes stateA + 79 mod 128 and is then overwritten with stateA + 115 mod
     * 128; from stateA 1 that is 80, then 116.
     */
    private static Object idCardholderOf(Object[] args) {
        DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
        int counter = stateA;
        int masked = counter & 0x4f;
        int merged = counter ^ 0x4f | masked;
        int mixed = ((masked | merged) << 1) - (masked ^ merged);
        stateB = mixed % 128;
        if (mixed % 2 != 0) {
            long idCardholder = response.idCardholder;
            throw null;
        }
        long idCardholder = response.idCardholder;
        counter += 115;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return idCardholder;
    }

    /**
     * -2059498181 + 2059498189 = 8, so dispatch runs caCertificateOf; the identity hash passed
     * last leaves the key unchanged, and the stored array itself is returned.
     */
    public final byte[] getCaCertificate() {
        return (byte[]) dispatch(new Object[]{this}, -2059498181, 2059498189, System.identityHashCode(this));
    }

    /**
     * -989774620 + 989774627 = 7, routing to rootCertificateOf.
     */
    public final byte[] getRootCertificate() {
        return (byte[]) dispatch(new Object[]{this}, -989774620, 989774627, System.identityHashCode(this));
    }

    /**
     * -2110621109 + 2110621113 = 4, routing to idCardholderOf; the boxed Long is unwrapped with
     * longValue.
     */
    public final long getIdCardholder() {
        return ((Long) dispatch(new Object[]{this}, -2110621109, 2110621113, System.identityHashCode(this))).longValue();
    }

    /**
     * -1252918523 + 1252918533 = 10, routing to clientCertificateOf.
     */
    public final byte[] getClientCertificate() {
        return (byte[]) dispatch(new Object[]{this}, -1252918523, 1252918533, System.identityHashCode(this));
    }

    /**
     * 751142080 - 751142069 = 11, routing to tspBaseUrlOf.
     */
    public final String getTspBaseUrl() {
        return (String) dispatch(new Object[]{this}, 751142080, -751142069, System.identityHashCode(this));
    }

    /**
     * Case 3 of dispatch. Twice (counter | 0xd) minus (counter ^ 0xd) is counter + 13, so stateA
     * first becomes stateB + 13 mod 128; after the read it is overwritten with stateB + 51 mod
     * 128, e.g. 71 then 109 from stateB 58.
     */
    private static Object deviceRsaPubKeyOf(Object[] args) {
        DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
        int counter = stateB;
        int doubled = (counter | 0xd) << 1;
        int negated = -(counter & ~0xd | ~counter & 0xd);
        int mixed = ((doubled | negated) << 1) - (doubled ^ negated);
        stateA = mixed % 128;
        int parity = mixed % 2;
        byte[] deviceRsaPubKey = response.deviceRsaPubKey;
        if (parity == 0) {
            throw null;
        }
        stateA = (((counter | 0x33) << 1) - (~counter & 0x33 | counter & ~0x33)) % 128;
        return deviceRsaPubKey;
    }

    /**
     * 1770188123 - 1770188122 = 1, routing to certificateExpiryOf; the Calendar returned is the
     * stored object, not a copy.
     */
    public final Calendar getCertificateExpiry() {
        return (Calendar) dispatch(new Object[]{this}, 1770188123, -1770188122, System.identityHashCode(this));
    }

    /**
     * Passes id, code and message to BaseResponse2 and leaves every field of this class null or
     * zero, as the no-argument constructor does, for a response that carries only those three
     * values.
     */
    public DeviceRegistrationResponse(long id, int code, String message) {
        super(id, code, message);
        this.clientCertificate = null;
        this.caCertificate = null;
        this.rootCertificate = null;
        this.certificateExpiry = null;
        this.tspBaseUrl = null;
        this.idCardholder = 0L;
        this.confirmationNotificationId = 0L;
        this.confirmationNotificationAuthCode = null;
        this.deviceRsaPubKey = null;
        this.testTextToEncrypt = null;
        this.idDevice = 0L;
        this.idWallet = null;
    }

    /**
     * Stores each argument as given, with no null checks: null arrays, Calendar or strings are
     * accepted, and equals and hashCode handle them (Arrays.equals and Arrays.hashCode accept
     * null). The four arrays and the Calendar are kept by reference, so later changes by the
     * caller show through the getters, equals and hashCode.
     */
    public DeviceRegistrationResponse(long id, int code, String message, byte[] clientCertificate,
            byte[] caCertificate, byte[] rootCertificate, Calendar certificateExpiry, String tspBaseUrl,
            long idCardholder, long confirmationNotificationId, String confirmationNotificationAuthCode,
            byte[] deviceRsaPubKey, String testTextToEncrypt, long idDevice, String idWallet) {
        super(id, code, message);
        this.clientCertificate = clientCertificate;
        this.caCertificate = caCertificate;
        this.rootCertificate = rootCertificate;
        this.certificateExpiry = certificateExpiry;
        this.tspBaseUrl = tspBaseUrl;
        this.idCardholder = idCardholder;
        this.confirmationNotificationId = confirmationNotificationId;
        this.confirmationNotificationAuthCode = confirmationNotificationAuthCode;
        this.deviceRsaPubKey = deviceRsaPubKey;
        this.testTextToEncrypt = testTextToEncrypt;
        this.idDevice = idDevice;
        this.idWallet = idWallet;
    }

    /**
     * Case 10 of dispatch; (counter & 0x17) + (counter | 0x17) is counter + 23, so stateA becomes
     * stateB + 23 mod 128, e.g. 23 from stateB 0.
     */
    private static Object clientCertificateOf(Object[] args) {
        DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
        int counter = stateB;
        int sum = (counter & 0x17) + (counter | 0x17);
        stateA = sum % 128;
        int parity = sum % 2;
        byte[] clientCertificate = response.clientCertificate;
        if (parity == 0) {
            throw null;
        }
        return clientCertificate;
    }

    /**
     * Case 8 of dispatch. masked plus (counter ^ 0x75 | masked) is counter + 117, so stateA
     * becomes stateB + 117 mod 128, and stateB then takes that value + 5; from stateB 0 this gives
     * 117 and 122.
     */
    private static Object caCertificateOf(Object[] args) {
        DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
        int counter = stateB;
        int masked = counter & 0x75;
        int sum = masked + (counter ^ 0x75 | masked);
        int next = sum % 128;
        stateA = next;
        int parity = sum % 2;
        byte[] caCertificate = response.caCertificate;
        if (parity == 0) {
            throw null;
        }
        next += 5;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return caCertificate;
    }

    /**
     * Case 11 of dispatch. (counter ^ 0x4d) - ~(masked << 1) - 1 equals counter + 77, so stateA
     * becomes stateB + 77 mod 128; low plus high, (next & 7) + (next | 7), is next + 7, so stateB
     * then becomes stateA + 7, e.g. 77 and 84 from stateB 0.
     */
    private static Object tspBaseUrlOf(Object[] args) {
        DeviceRegistrationResponse response = (DeviceRegistrationResponse) args[0];
        int counter = stateB;
        int masked = counter & 0x4d;
        int sum = ((counter | 0x4d) & ~masked) - ~(masked << 1) - 1;
        int next = sum % 128;
        stateA = next;
        int parity = sum % 2;
        String tspBaseUrl = response.tspBaseUrl;
        if (parity == 0) {
            throw null;
        }
        int low = next & 7;
        int high = next | 7;
        stateB = ((low & high) + (low | high)) % 128;
        return tspBaseUrl;
    }

    /**
     * 1503374596 - 1503374590 = 6, handled by the inline case 6 block in dispatch.
     */
    public final long getIdDevice() {
        return ((Long) dispatch(new Object[]{this}, 1503374596, -1503374590, System.identityHashCode(this))).longValue();
    }

    /**
     * 10536740 - 10536731 = 9, handled by the inline case 9 block.
     */
    public final String getConfirmationNotificationAuthCode() {
        return (String) dispatch(new Object[]{this}, 10536740, -10536731, System.identityHashCode(this));
    }

    /**
     * Checks, in order, same reference, BaseResponse2's equals, exact runtime class, then the CA
     * certificate and the other ten fields one at a time, stopping at the first mismatch. Arrays
     * are compared by content, the Calendar and strings with equals after a null check on this
     * side, and longs with !=. idWallet is not compared.
     */
    @Override
    public boolean equals(Object other) {
        int counter = stateA;
        stateB = (counter + 41) % 128;
        boolean alwaysTrue = true;
        if (this == other) {
            stateB = ((counter ^ 0x5d) + ((counter & 0x5d) << 1)) % 128;
            int masked = counter & 0x1b;
            int merged = -(-(counter ^ 0x1b | masked));
            int mixed = (masked ^ merged) + ((masked & merged) << 1);
            stateB = mixed % 128;
            if (mixed % 2 != 0) {
                throw null;
            }
            return true;
        }
        // super.equals runs before the class check, so BaseResponse2's comparison is what first
        // sees other.
        boolean superEquals = super.equals(other);
        boolean alwaysFalse = false;
        if (!superEquals) {
            int current = stateB;
            stateA = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((current | 0x4d) << 1,
                    ~-(current ^ 0x4d), 1, 128);
            return false;
        }
        if (getClass() != other.getClass()) {
            int current = stateA;
            int masked = current & 0x4b;
            int flipped = (current | 0x4b) & ~masked;
            int doubled = masked << 1;
            int mixed = (flipped ^ doubled) + ((flipped & doubled) << 1);
            stateB = mixed % 128;
            return !(mixed % 2 == 0 ? true : alwaysFalse);
        }
        DeviceRegistrationResponse that = (DeviceRegistrationResponse) other;
        // The rest of the comparison runs only when the CA arrays have equal contents, two nulls
        // counting as equal; otherwise control drops to the end of the method.
        if (Arrays.equals(caCertificate, that.caCertificate)) {
            Calendar certificateExpiry = this.certificateExpiry;
            // With this side's expiry set, Calendar.equals decides and a difference returns false;
            // when both expiries are null the comparison moves on to the client certificate.
            if (certificateExpiry == null) {
                int current = stateA;
                int masked = current & 0x19;
                int merged = current | 0x19;
                int next = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
                stateB = next;
                if (that.certificateExpiry != null) {
                    int doubled = ((next | 0x1a) << 1) - (next ^ 0x1a);
                    int mixed = ~doubled + (doubled << 1);
                    int reduced = mixed % 128;
                    stateA = reduced;
                    boolean result = mixed % 2 != 0 ? false : alwaysTrue;
                    int low = reduced & 5;
                    stateB = (low + (reduced ^ 5 | low)) % 128;
                    return result;
                }
            } else if (!certificateExpiry.equals(that.certificateExpiry)) {
                int current = stateB;
                int masked = current & 0x2d;
                stateA = (((current ^ 0x2d | masked) << 1) - ((current | 0x2d) & ~masked)) % 128;
                return false;
            }
            // Client certificates are compared element by element, so two distinct arrays with the
            // same bytes match.
            if (!Arrays.equals(clientCertificate, that.clientCertificate)) {
                int current = stateB;
                stateA = (current + 121) % 128;
                int mixed = current + 63;
                stateA = mixed % 128;
                if (mixed % 2 == 0) {
                    throw null;
                }
                return false;
            }
            // Both auth codes null continues to the next check; this side set and String.equals
            // failing returns false.
            String confirmationNotificationAuthCode = this.confirmationNotificationAuthCode;
            if (confirmationNotificationAuthCode == null) {
                int current = stateB;
                int doubled = (current ^ 0x33 | current & 0x33) << 1;
                int negated = -(~current & 0x33 | current & ~0x33);
                int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
                int next = mixed % 128;
                stateA = next;
                if (mixed % 2 == 0) {
                    throw null;
                }
                if (that.confirmationNotificationAuthCode != null) {
                    int doubledNext = (next ^ 0x29 | next & 0x29) << 1;
                    int negatedNext = -(~next & 0x29 | next & ~0x29);
                    stateB = ((doubledNext & negatedNext) + (doubledNext | negatedNext)) % 128;
                    return false;
                }
            } else if (!confirmationNotificationAuthCode.equals(that.confirmationNotificationAuthCode)) {
                int current = stateA;
                int flipped = current ^ 0xd;
                int doubled = (current & 0xd) << 1;
                stateB = ((flipped & doubled) + (flipped | doubled)) % 128;
                stateB = (-2 - ~((current & 0x1e) + (current | 0x1e))) % 128;
                return false;
            }
            // Plain long comparison; no null case exists for this field.
            if (confirmationNotificationId != that.confirmationNotificationId) {
                stateB = (stateA + 37) % 128;
                return false;
            }
            // RSA public keys are compared by content with Arrays.equals.
            if (!Arrays.equals(deviceRsaPubKey, that.deviceRsaPubKey)) {
                int current = stateB;
                stateA = (current + 3) % 128;
                int masked = current & 0x79;
                int mixed = ((current | 0x79) & ~masked) - ~(masked << 1) - 1;
                stateA = mixed % 128;
                if (mixed % 2 == 0) {
                    int fault = 51 / 0;
                }
                return false;
            }
            // idCardholder is final, so this compares values fixed at construction.
            if (idCardholder != that.idCardholder) {
                int mixed = stateB + 89;
                stateA = mixed % 128;
                if (mixed % 2 == 0) {
                    int fault = 65 / 0;
                }
                return false;
            }
            // stateB is set to stateA + 3 mod 128 inside the expression, then mixed adds 100 more
            // through -2 - ~x, which equals x - 1 + ... giving stateB + 100.
            if (idDevice != that.idDevice) {
                int mixed = -2 - ~((stateB = (stateA + 3) % 128) + 100);
                stateA = mixed % 128;
                if (mixed % 2 == 0) {
                    throw null;
                }
                return false;
            }
            // Root certificates are compared by content; this is the last array field checked.
            if (!Arrays.equals(rootCertificate, that.rootCertificate)) {
                int current = stateB;
                int doubled = (current ^ 0x13 | current & 0x13) << 1;
                int negated = -(~current & 0x13 | current & ~0x13);
                int mixed = (doubled & negated) + (negated | doubled);
                stateA = mixed % 128;
                return mixed % 2 != 0 ? false : alwaysTrue;
            }
            // Test text follows the same null pattern as the auth code: both null continues, this
            // side set uses String.equals.
            String testTextToEncrypt = this.testTextToEncrypt;
            if (testTextToEncrypt == null) {
                int current = stateA;
                int next = ((current ^ 0x6f) + ((current & 0x6f) << 1)) % 128;
                stateB = next;
                if (that.testTextToEncrypt != null) {
                    int mixed = next + 103;
                    stateA = mixed % 128;
                    boolean result = mixed % 2 == 0 ? true : alwaysFalse;
                    int masked = next & 0x3d;
                    int doubled = (next ^ 0x3d | masked) << 1;
                    int negated = -(~masked & (next | 0x3d));
                    stateA = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                    return result;
                }
            } else if (!testTextToEncrypt.equals(that.testTextToEncrypt)) {
                int current = stateB;
                int doubled = (current | 0x11) << 1;
                int negated = -(~current & 0x11 | current & ~0x11);
                int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
                stateA = mixed % 128;
                return !(mixed % 2 != 0 ? true : alwaysFalse);
            }
            // tspBaseUrl is the final field compared; a set value that String.equals rejects
            // returns false.
            String tspBaseUrl = this.tspBaseUrl;
            if (tspBaseUrl == null) {
                int current = stateB;
                int masked = current & 0x5d;
                int doubled = (current ^ 0x5d | masked) << 1;
                int negated = -(~masked & (current | 0x5d));
                stateA = ((doubled & negated) + (doubled | negated)) % 128;
                if (that.tspBaseUrl != null) {
                    int mixed = (current ^ 0x21) + ((current & 0x21) << 1);
                    int next = mixed % 128;
                    stateA = next;
                    boolean result = mixed % 2 != 0 ? false : alwaysTrue;
                    int low = next & 0x1f;
                    stateB = (low + (next ^ 0x1f | low)) % 128;
                    return result;
                }
            } else if (!tspBaseUrl.equals(that.tspBaseUrl)) {
                int current = stateB;
                int masked = current & 0x51;
                int next = (((current | 0x51) & ~masked) + (masked << 1)) % 128;
                stateA = next;
                stateB = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(next & 0x53,
                        ~(next | 0x53), 1, 128);
                return false;
            }
            // Reached only when every one of the eleven compared fields matched.
            int current = stateB;
            int mixed = (current ^ 0x75) + ((current & 0x75) << 1);
            stateA = mixed % 128;
            if (mixed % 2 == 0) {
                throw null;
            }
            return true;
        }
        // Reached when the CA certificates differ; stateB advances by 113 and the answer is false.
        stateB = (stateA + 113) % 128;
        return false;
    }

    /**
     * -383762583 + 383762585 = 2, routing to confirmationNotificationIdOf.
     */
    public final long getConfirmationNotificationId() {
        return ((Long) dispatch(new Object[]{this}, -383762583, 383762585, System.identityHashCode(this))).longValue();
    }

    /**
     * -28456209 + 28456209 = 0, which no case names, so the default block returns
     * testTextToEncrypt.
     */
    public final String getTestTextToEncrypt() {
        return (String) dispatch(new Object[]{this}, -28456209, 28456209, System.identityHashCode(this));
    }

    /**
     * 1228540592 - 1228540589 = 3, routing to deviceRsaPubKeyOf.
     */
    public final byte[] getDeviceRsaPubKey() {
        return (byte[]) dispatch(new Object[]{this}, 1228540592, -1228540589, System.identityHashCode(this));
    }

    /**
     * -925008983 + 925008988 = 5, routing to idWalletOf.
     */
    public final String getIdWallet() {
        return (String) dispatch(new Object[]{this}, -925008983, 925008988, System.identityHashCode(this));
    }

    /**
     * Combines BaseResponse2's hash with the same eleven fields equals compares, in the same
     * order, multiplying the running value by 31 between fields. Arrays go through
     * Arrays.hashCode, the Calendar and strings through hashCode with null contributing 0, and
     * each long is folded as (int)(v ^ v >>> 32).
     */
    @Override
    public int hashCode() {
        // ~mix0 + (mix0 << 1) is mix0 - 1, so mix1 is stateA + 7 and its parity picks which branch
        // builds mix2.
        int mix0 = stateA + 8;
        int mix1 = ~mix0 + (mix0 << 1);
        stateB = mix1 % 128;
        int mix2;
        int expiryHash;
        computeExpiryHash: {
            if (mix1 % 2 != 0) {
                mix2 = super.hashCode() >> 36 << Arrays.hashCode(caCertificate) >>> 96;
                if (certificateExpiry != null) {
                    expiryHash = certificateExpiry.hashCode();
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    break computeExpiryHash;
                }
            } else {
                // mix4 added to mix5 is (a & b) + (a | b), which equals a + b, so mix2 =
                // (super.hashCode() * 31 + Arrays.hashCode(caCertificate)) * 31.
                int mix3 = super.hashCode() * 31;
                int caHash = Arrays.hashCode(caCertificate);
                int mix4 = mix3 & caHash;
                int mix5 = mix3 ^ caHash | mix4;
                mix2 = ((mix4 & mix5) + (mix5 | mix4)) * 31;
                if (certificateExpiry != null) {
                    expiryHash = certificateExpiry.hashCode();
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    break computeExpiryHash;
                }
            }
            // Reached when certificateExpiry is null, so its hash counts as 0.
            int current = stateB;
            int mix3 = current & 0x1f;
            int mix4 = current ^ 0x1f | mix3;
            int mix5 = (((mix3 | mix4) << 1) - (mix4 ^ mix3)) % 128;
            stateA = mix5;
            int mix6 = mix5 & 0x37;
            stateB = (mix6 + (mix5 ^ 0x37 | mix6)) % 128;
            expiryHash = 0;
        }
        // Twice (mix2 | mix3) minus (mix2 ^ mix3) is mix2 + mix3, and ~-~-(-h) is -h - 2, so mix6
        // = (mix2 + expiryHash) * 31 + Arrays.hashCode(clientCertificate); for mix2 10, expiry 0
        // and client hash 5 that is 315.
        int mix3 = -(-expiryHash);
        int mix4 = (mix2 | mix3) << 1;
        int mix5 = -(mix2 ^ mix3);
        int mix6 = (((mix4 | mix5) << 1) - (mix5 ^ mix4)) * 31 - ~-~-(-Arrays.hashCode(clientCertificate)) - 2;
        int mix7 = mix6 * 31;
        String confirmationNotificationAuthCode = this.confirmationNotificationAuthCode;
        int mix8;
        // A null auth code contributes 0; otherwise String.hashCode supplies mix8.
        if (confirmationNotificationAuthCode == null) {
            int current = stateB;
            stateB = ((stateA = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((current
                    | 0x10) << 1, current ^ 0x10, 1, 128)) + 55) % 128;
            mix8 = 0;
        } else {
            mix8 = confirmationNotificationAuthCode.hashCode();
            stateA = (stateB + 45) % 128;
        }
        // The terms below merge mix7 with the auth-code hash mix8, using this object's identity
        // hash in the bit masks, and mix42 ends the step with another * 31.
        int firstIdentity = System.identityHashCode(this);
        int mix9 = mix8 * 236;
        int mix10 = -(-(mix6 * 14601));
        int mix11 = (mix9 | mix10) << 1;
        int mix12 = -(mix10 ^ mix9);
        int mix13 = ((mix11 | mix12) << 1) - (mix12 ^ mix11);
        int mix14 = ~mix8;
        int mix15 = ~firstIdentity;
        int mix16 = ~firstIdentity & (mix15 | firstIdentity);
        int mix17 = mix14 & mix16;
        int mix18 = (mix16 | mix14) & ~mix17 | mix17;
        int mix19 = (mix18 | ~mix18) & ~mix18;
        int mix20 = mix7 & mix19;
        int mix21 = (mix19 | mix7) & ~mix20;
        int mix22 = -(-((mix21 & mix20 | mix21 ^ mix20) * -235));
        int mix23 = mix13 ^ mix22;
        int mix24 = ((mix13 & mix22 | mix23) << 1) - mix23;
        int mix25 = ~mix8;
        int mix26 = ~(mix15 & mix25 | ~mix25 & firstIdentity | mix25 & firstIdentity);
        int mix27 = (mix26 & mix7 | mix7 ^ mix26) * -470;
        int mix28 = mix24 & mix27;
        int mix29 = ((mix24 | mix27) & ~mix28) - ~(mix28 << 1) - 1;
        int mix30 = ~mix7;
        int mix31 = mix30 & mix8;
        int mix32 = ~((mix30 | mix8) & ~mix31 | mix31);
        int mix33 = (mix14 | mix8) & mix25;
        int mix34 = mix33 ^ mix7;
        int mix35 = mix7 & mix33;
        int mix36 = mix35 & mix34 | mix34 ^ mix35;
        int mix37 = mix36 & firstIdentity;
        int mix38 = (mix36 | firstIdentity) & ~mix37;
        int mix39 = ~(mix38 & mix37 | mix38 ^ mix37);
        int mix40 = (mix39 & mix32 | (~mix39 & mix32 | ~mix32 & mix39)) * 235;
        int mix41 = mix29 & mix40;
        int mix42 = (((mix29 ^ mix40 | mix41) << 1) - ((mix40 | mix29) & ~mix41)) * 31;
        long confirmationNotificationId = this.confirmationNotificationId;
        // The notification id is folded to an int with its high and low halves XORed; -(-x) leaves
        // the value unchanged.
        int mix43 = -(-(int) (confirmationNotificationId ^ confirmationNotificationId >>> 32));
        int mix44 = mix42 & mix43;
        int mix45 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C(mix44, ~(mix42 ^ mix43 | mix44), 1, 31);
        // The RSA key's content hash is added to the running value before the next * 31.
        int mix46 = Arrays.hashCode(deviceRsaPubKey) + mix45;
        int mix47 = mix46 * 31;
        long cardholder = idCardholder;
        // idCardholder is folded the same way as the other longs before being merged into mix47.
        int mix48 = (int) (cardholder ^ cardholder >>> 32);
        int secondIdentity = System.identityHashCode(this);
        int mix49 = mix48 * 398 - ~-(-(mix46 * -12276)) - 1;
        int mix50 = ~mix48;
        int mix51 = ~mix48;
        int mix52 = (mix51 | mix48) & mix50;
        int mix53 = ~secondIdentity;
        int mix54 = ~secondIdentity | secondIdentity;
        int mix55 = mix53 & mix54;
        int mix56 = ~(mix52 ^ mix55 | mix52 & mix55);
        int mix57 = mix50 & mix47;
        int mix58 = ~mix57 & (mix50 | mix47);
        int mix59 = ~mix47;
        int mix60 = ~(mix58 ^ mix57 | mix58 & mix57);
        int mix61 = mix56 & mix60;
        int mix62 = (mix60 | mix56) & ~mix61;
        int mix63 = mix62 & mix61 | mix62 ^ mix61;
        int mix64 = mix53 & mix54;
        int mix65 = mix64 & mix59 | ~mix64 & mix47;
        int mix66 = mix64 & mix47;
        int mix67 = ~(mix66 & mix65 | mix65 ^ mix66);
        int mix68 = mix63 & mix67;
        int mix69 = (mix63 | mix67) & ~mix68;
        int mix70 = (mix69 & mix68 | mix69 ^ mix68) * -397;
        int mix71 = mix49 ^ mix70;
        int mix72 = ((mix70 & mix49 | mix71) << 1) - ~-mix71 - 1;
        int mix73 = ~mix48;
        int mix74 = mix73 & mix59 | ~mix73 & mix47;
        int mix75 = mix73 & mix47;
        int mix76 = ~(mix75 & mix74 | mix74 ^ mix75) * -397;
        int mix77 = mix72 | mix76;
        int mix78 = mix77 << 1;
        int mix79 = -(~(mix72 & mix76) & mix77);
        int mix80 = (mix78 & mix79) + (mix79 | mix78);
        int mix81 = mix51 & mix47;
        int mix82 = mix81 | (mix47 | mix51) & ~mix81;
        int mix83 = (mix82 | ~mix82) & ~mix82;
        int mix84 = mix83 & secondIdentity | secondIdentity ^ mix83;
        int mix85 = ~(mix59 ^ mix48 | mix59 & mix48);
        int mix86 = -(-((mix84 & mix85 | mix84 ^ mix85) * 397));
        int mix87 = ((mix80 | mix86) << 1) - (mix86 ^ mix80);
        int mix88 = mix87 * 31;
        long device = idDevice;
        // idDevice is folded to an int and merged with mix88 in the terms that follow.
        int mix89 = (int) (device ^ device >>> 32);
        int thirdIdentity = System.identityHashCode(this);
        int mix90 = mix89 * -419;
        int mix91 = mix87 * 13051;
        int mix92 = (mix90 ^ mix91 | mix90 & mix91) << 1;
        int mix93 = -(mix91 & ~mix90 | ~mix91 & mix90);
        int mix94 = ~mix89;
        int mix95 = ~mix94 & mix88 | ~mix88 & mix94;
        int mix96 = mix94 & mix88;
        int mix97 = (mix92 ^ mix93) + ((mix93 & mix92) << 1) - ~(~(mix88 ^ thirdIdentity | mix88 & thirdIdentity) * 420) - 1
                - ~-(-((mix96 & mix95 | mix95 ^ mix96) * -420)) - 1;
        int mix98 = ~mix89;
        int mix99 = ~mix88;
        int mix100 = mix98 & mix99;
        int mix101 = (mix98 | mix99) & ~mix100;
        int mix102 = ~(mix101 & mix100 | mix101 ^ mix100);
        int mix103 = ~thirdIdentity;
        int mix104 = mix103 ^ mix88;
        int mix105 = mix88 & mix103;
        int mix106 = ~(mix105 & mix104 | mix104 ^ mix105);
        int mix107 = -(-((mix106 & mix102 | mix102 ^ mix106) * 420));
        int mix108 = mix97 & mix107;
        int mix109 = mix108 + (mix107 ^ mix97 | mix108);
        int mix110 = mix109 * 31;
        // The root certificate's content hash is merged with mix110 in the terms that follow.
        int rootHash = Arrays.hashCode(rootCertificate);
        int fourthIdentity = System.identityHashCode(this);
        int mix111 = rootHash * 273;
        int mix112 = mix109 * -8401;
        int mix113 = mix111 & mix112;
        int mix114 = mix113 + (mix112 ^ mix111 | mix113);
        int mix115 = ~rootHash;
        int mix116 = ~mix110;
        int mix117 = ~mix116 & mix115 | ~mix115 & mix116;
        int mix118 = mix116 & mix115;
        int mix119 = mix118 & mix117 | mix117 ^ mix118;
        int mix120 = ~fourthIdentity;
        int mix121 = ~(mix119 & mix120 | (~mix120 & mix119 | ~mix119 & mix120));
        int mix122 = rootHash & mix110;
        int mix123 = ~mix122 & (rootHash | mix110);
        int mix124 = mix122 & mix123 | mix123 ^ mix122;
        int mix125 = mix124 & mix120 | ~mix124 & fourthIdentity;
        int mix126 = mix124 & fourthIdentity;
        int mix127 = mix126 & mix125 | mix125 ^ mix126;
        int mix128 = (mix127 | ~mix127) & ~mix127;
        int mix129 = ~mix128 & mix121 | ~mix121 & mix128;
        int mix130 = mix121 & mix128;
        int mix131 = (mix130 & mix129 | mix129 ^ mix130) * -272;
        int mix132 = mix114 & mix131;
        int mix133 = mix132 - ~(mix131 ^ mix114 | mix132) - 1;
        int mix134 = ~(mix115 & ~mix110 | ~mix115 & mix110 | mix115 & mix110);
        int mix135 = mix115 & mix120 | ~mix115 & fourthIdentity;
        int mix136 = mix115 & fourthIdentity;
        int mix137 = ~(mix135 & mix136 | mix135 ^ mix136);
        int mix138 = ~mix137 & mix134 | ~mix134 & mix137;
        int mix139 = mix134 & mix137;
        int mix140 = -(-((mix139 & mix138 | mix138 ^ mix139) * -272));
        int mix141 = mix133 & mix140;
        int mix142 = ((mix140 | mix133) & ~mix141) + (mix141 << 1);
        int mix143 = mix115 & fourthIdentity | rootHash & mix120;
        int mix144 = rootHash & fourthIdentity;
        int mix145 = ~(mix143 & mix144 | mix143 ^ mix144);
        int mix146 = -(-((mix110 & mix145 | mix110 ^ mix145) * 272));
        int mix147 = (mix142 & mix146) + (mix146 | mix142);
        int mix148 = mix147 * 31;
        String testTextToEncrypt = this.testTextToEncrypt;
        int mix149;
        // A null test text contributes 0; otherwise its String.hashCode becomes mix149.
        if (testTextToEncrypt == null) {
            int current = stateA;
            int mix150 = ((current & 0x43) + (current | 0x43)) % 128;
            stateB = mix150;
            int mix151 = mix150 & 0x29;
            int mix152 = (mix150 | 0x29) & ~mix151;
            int mix153 = -(-(mix151 << 1));
            stateA = ((mix152 ^ mix153) + ((mix153 & mix152) << 1)) % 128;
            mix149 = 0;
        } else {
            mix149 = testTextToEncrypt.hashCode();
            stateA = (-2 - ~(stateB + 42)) % 128;
        }
        int fifthIdentity = System.identityHashCode(this);
        int mix150 = mix149 * 221;
        int mix151 = -(-(mix147 * -6789));
        int mix152 = ~mix149;
        int mix153 = ~mix148;
        int mix154 = ~(mix152 & mix153 | mix152 ^ mix153);
        int mix155 = ~fifthIdentity;
        int mix156 = ~fifthIdentity & (mix155 | fifthIdentity);
        int mix157 = mix156 | mix149;
        int mix158 = ~(mix157 & mix148 | (mix157 & mix153 | ~mix157 & mix148));
        int mix159 = ~mix158 & mix154 | ~mix154 & mix158;
        int mix160 = mix154 & mix158;
        int mix161 = (mix150 ^ mix151) + ((mix151 & mix150) << 1) - ~((mix160 & mix159 | mix159 ^ mix160) * 220) - 1;
        int mix162 = mix156 & mix148;
        int mix163 = ~(mix162 | (mix156 | mix148) & ~mix162);
        int mix164 = mix149 ^ mix163;
        int mix165 = mix163 & mix149;
        int mix166 = (mix165 & mix164 | mix164 ^ mix165) * -440;
        int mix167 = mix161 & mix166;
        int mix168 = mix167 - ~-(-(mix166 ^ mix161 | mix167)) - 1;
        int mix169 = mix148 & mix149 | (mix149 & mix153 | ~mix149 & mix148);
        int mix170 = mix169 & mix155 | ~mix169 & fifthIdentity;
        int mix171 = mix169 & fifthIdentity;
        int mix172 = (mix171 & mix170 | mix170 ^ mix171) * 220;
        int mix173 = mix168 & mix172;
        int mix174 = (mix168 ^ mix172 | mix173) << 1;
        int mix175 = -((mix172 | mix168) & ~mix173);
        int mix176 = ((mix174 ^ mix175) + ((mix175 & mix174) << 1)) * 31;
        String tspBaseUrl = this.tspBaseUrl;
        int mix177;
        // A null tspBaseUrl contributes 0; otherwise its String.hashCode is used.
        if (tspBaseUrl == null) {
            int current = stateB;
            int mix178 = current & 0x53;
            int mix179 = -(-(current ^ 0x53 | mix178));
            stateA = ((mix178 & mix179) + (mix179 | mix178)) % 128;
            mix177 = 0;
        } else {
            mix177 = tspBaseUrl.hashCode();
            int current = stateA;
            stateB = (-2 - ~(((current | 0x48) << 1) - (current ^ 0x48))) % 128;
        }
        int mix178 = -(-mix177);
        int mix179 = mix176 & mix178;
        // mix179 + ((mix178 ^ mix176) | mix179) is (a & b) + (a | b), so the result is mix176 plus
        // the URL hash, mix176 already carrying the last * 31.
        int result = mix179 + (mix178 ^ mix176 | mix179);
        int mix181 = stateA + 111;
        stateB = mix181 % 128;
        if (mix181 % 2 != 0) {
            int fault = 84 / 0;
        }
        return result;
    }
}
