/*
 * Report extending BaseReport that records a device violation: a compromised flag, device info,
 * extra text, a numeric violation code, a package ID and an optional session-availability flag.
 * All are final and mapped to JSON keys by HstJsonField. The constructors hand six identifiers to
 * BaseReport and fill the rest. equals and hashCode build on the base class and look only at the
 * violation code, the compromised flag and extraData. Each of these calls also rewrites two static
 * int fields shared by every instance.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
final public class DeviceViolationReport extends BaseReport {

    /**
     * Static, so every instance and thread shares it; equals and hashCode read and overwrite it,
     * together with lastResult, on each call.
     */
    private static int state = 1;
    private static int lastResult;

    private static final long serialVersionUID = -574285628880861521L;


    @HstJsonField(value = "deviceWasCompromised")
    private final boolean deviceWasCompromised;

    @HstJsonField(value = "deviceInfo")
    private final DeviceInfo2 deviceInfo;

    @HstJsonField(value = "extraData")
    private final String extraData;

    @HstJsonField(value = "deviceViolationCode")
    private final int deviceViolationCode;

    @HstJsonField(value = "packageID")
    private final String packageID;


    /**
     * Boxed so it can be null; the 13-argument and no-argument constructors both leave it null.
     */
    @HstJsonField(value = "isVisaSDKSessionAvailable")
    private final Boolean isVisaSDKSessionAvailable;


    /**
     * Leaves every field false, zero or null, and implicitly uses the BaseReport no-argument
     * constructor.
     */
    public DeviceViolationReport() {
        this.deviceWasCompromised = false;
        this.deviceInfo = null;
        this.extraData = null;
        this.deviceViolationCode = 0;
        this.packageID = null;
        this.isVisaSDKSessionAvailable = null;
    }

    public DeviceViolationReport(long walletAppId, String sdkTransactionId, int portalId, String userId,
                                 String mobileDeviceId, String deviceId, long sentTimestamp, long timeDiff,
                                 boolean deviceScoreCompromised, DeviceInfo2 deviceInfo, String extraData,
                                 int deviceViolationCode, String packageID, Boolean isVisaSDKSessionAvailable) {
        // The six identifier arguments go to BaseReport; the remaining stored arguments fill this
        // class's fields.
        super(walletAppId, sdkTransactionId, portalId, userId, mobileDeviceId, deviceId);

        this.deviceWasCompromised = deviceScoreCompromised;
        this.deviceInfo = deviceInfo;
        this.extraData = extraData;
        this.deviceViolationCode = deviceViolationCode;
        this.packageID = packageID;
        this.isVisaSDKSessionAvailable = isVisaSDKSessionAvailable;
    }


    public DeviceViolationReport(long walletAppId, String sdkTransactionId, int portalId, String userId,
                                 String mobileDeviceId, String deviceId, long sentTimestamp, long timeDiff,
                                 boolean deviceScoreCompromised, DeviceInfo2 deviceInfo, String extraData,
                                 int deviceViolationCode, String packageID) {
        // Same as the longer constructor, except that isVisaSDKSessionAvailable stays null.
        super(walletAppId, sdkTransactionId, portalId, userId, mobileDeviceId, deviceId);
        this.deviceWasCompromised = deviceScoreCompromised;
        this.deviceInfo = deviceInfo;
        this.extraData = extraData;
        this.deviceViolationCode = deviceViolationCode;
        this.packageID = packageID;
        this.isVisaSDKSessionAvailable = null;
    }

    /**
     * Runs the equality check when key + complement == 1, otherwise the hash code.
     */
    public static Object dispatch(Object[] args, int key, int complement, int identity) {
        // Key 1, complement 0 and identity 0 sum to 130 - 129 = 1, so equals(args[1]) runs. Key 0,
        // complement 0 and identity 0 sum to 0, so the boxed hashCode of args[0] is returned.
        // Either way, args[0] must be a DeviceViolationReport.
        int i3 = ~complement;
        int i4 = i3 | key;
        return (~(~key | complement) | ~(i4 | identity)) * 130
                + (~i4 * -260 + (~(~identity | i3 | key) * 130 + (complement * 131 + key * -129))) != 1
                ? (Object) ((DeviceViolationReport) args[0]).hashCode()
                : (Object) ((DeviceViolationReport) args[0]).equals(args[1]);
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks run in order: same reference, BaseReport.equals, then deviceViolationCode,
        // deviceWasCompromised and extraData. deviceInfo, packageID and isVisaSDKSessionAvailable
        // play no part.
        int i = state;
        int i2 = i & 29;
        int i3 = (i2 + ((i ^ 29) | i2)) % 128;
        lastResult = i3;
        // The same reference returns true without consulting the base class.
        if (this == obj) {
            int i4 = (i3 | 67) << 1;
            int i5 = -((i3 & ~67) | (~i3 & 67));
            int i6 = ((i4 & i5) + (i4 | i5)) % 128;
            state = i6;
            lastResult = (((i6 | 79) << 1) - (i6 ^ 79)) % 128;
            return true;
        } else if (!super.equals(obj)) {
            int i7 = lastResult ^ 7;
            int i8 = (lastResult & 7) << 1;
            int i9 = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
            state = i9;
            int i10 = i9 & 67;
            lastResult = (i10 + ((i9 ^ 67) | i10)) % 128;
            return false;
        } else if (getClass() != obj.getClass()) {
            int i11 = 72 + lastResult;
            int i12 = ~i11 + (i11 << 1);
            state = i12 % 128;
            return i12 % 2 == 0;
        } else {
            DeviceViolationReport other = (DeviceViolationReport) obj;
            // The fields are compared cheapest first: the int code, then the boolean, then the
            // string.
            if (this.deviceViolationCode != other.deviceViolationCode) {
                int i13 = (state + 85) % 128;
                lastResult = i13;
                int i14 = ((i13 | 13) << 1) - (i13 ^ 13);
                state = i14 % 128;
                if (i14 % 2 == 0) {
                    throw null;
                }
                return false;
            } else if (this.deviceWasCompromised != other.deviceWasCompromised) {
                int i15 = state;
                int i16 = ((i15 ^ 105) | (i15 & 105)) << 1;
                int i17 = -((~i15 & 105) | (i15 & ~105));
                int i18 = (i16 & i17) + (i17 | i16);
                lastResult = i18 % 128;
                if (i18 % 2 != 0) {
                    throw null;
                }
                return false;
            } else {
                String str = this.extraData;
                // Two null extraData values count as equal; a null on only one side gives false.
                if (str == null) {
                    int i19 = state;
                    int i20 = (i19 ^ 94) + ((i19 & 94) << 1) - 1;
                    lastResult = i20 % 128;
                    if (i20 % 2 != 0) {
                        int i21 = 41 / 0;
                    }
                    if (other.extraData != null) {
                        int i22 = (i19 & ~89) | (~i19 & 89);
                        int i23 = (i19 & 89) << 1;
                        lastResult = ((i22 ^ i23) + ((i22 & i23) << 1)) % 128;
                        return false;
                    }
                } else if (!str.equals(other.extraData)) {
                    // A non-null extraData uses String.equals, so the match is exact and
                    // case-sensitive.
                    state = ((lastResult & 121) + (lastResult | 121)) % 128;
                    return false;
                }
                int i24 = 62 + lastResult;
                int i25 = ~i24 + (i24 << 1);
                state = i25 % 128;
                if (i25 % 2 == 0) {
                    int i26 = 10 / 0;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i5 = lastResult;
        int i6 = i5 ^ 97;
        state = ((((i5 & 97) | i6) << 1) - i6) % 128;
        // Follows the 31-multiplier scheme: the base hash times 31, plus the violation code.
        int hashCode = super.hashCode() * 31 + this.deviceViolationCode;
        int i;
        if (this.deviceWasCompromised) {
            int i7 = state;
            int i8 = i7 & 21;
            int i9 = (i7 | 21) & ~i8;
            int i10 = i8 << 1;
            int i11 = (i9 ^ i10) + ((i9 & i10) << 1);
            lastResult = i11 % 128;
            i = i11 % 2 != 0 ? 18907 : 1231;
        } else {
            int i12 = state;
            lastResult = (((i12 | 39) << 1) - ((~i12 & 39) | (i12 & ~39))) % 128;
            // 1237 is the value Boolean.hashCode gives for false.
            i = 1237;
        }
        int hashCode2 = (hashCode * 31 + i) * 31;
        int i2;
        String hashCode3 = this.extraData;
        // A null extraData contributes 0 to the hash.
        if (hashCode3 == null) {
            int i14 = lastResult;
            int i15 = i14 & 121;
            int i16 = (i14 ^ 121) | i15;
            state = ((i15 & i16) + (i16 | i15)) % 128;
            i2 = 0;
        } else {
            i2 = hashCode3.hashCode();
            int i17 = state;
            int i18 = i17 ^ 35;
            int i19 = (i17 & 35) << 1;
            lastResult = ((i18 & i19) + (i19 | i18)) % 128;
        }
        // Example: base hash 0, code 2, flag false and extraData null give 2, then (2*31 +
        // 1237)*31 = 40269, plus 0 = 40269.
        int result = hashCode2 + i2;
        int i30 = lastResult;
        int i31 = (i30 & 114) + (i30 | 114);
        int i33 = ~i31 + (i31 << 1);
        state = i33 % 128;
        if (i33 % 2 == 0) {
            throw null;
        }
        return result;
    }
}
