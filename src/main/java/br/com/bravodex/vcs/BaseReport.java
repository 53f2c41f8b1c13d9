/*
 * Holds the six identifying fields shared by reports and gives them value equality. equals first
 * requires the same runtime class and then compares each field. hashCode folds the same six fields
 * with multiplier 31, so equal reports hash alike. The fields are final and are set only through
 * the constructors.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;

import java.io.Serializable;

/**
 * Common fields of a report sent by the wallet: which wallet app, SDK transaction, portal, user,
 * mobile device and device it comes from. Subclasses compare these through super.equals and
 * super.hashCode.
 */
public abstract class BaseReport implements Serializable {

    @HstJsonField("walletAppId") protected final long walletAppId;

    @HstJsonField("sdkTransactionId") protected final String sdkTransactionId;

    @HstJsonField("portalId") protected final int portalId;

    @HstJsonField("userId") protected final String userId;

    @HstJsonField("mobileDeviceId") protected final String mobileDeviceId;

    @HstJsonField("deviceId") protected final String deviceId;

    public BaseReport() {
        // The no-argument form leaves the numbers at zero and the strings null.
        this(0L, null, 0, null, null, null);
    }

    public BaseReport(long walletAppId, String sdkTransactionId, int portalId, String userId,
                      String mobileDeviceId, String deviceId) {
        this.walletAppId = walletAppId;
        this.sdkTransactionId = sdkTransactionId;
        this.portalId = portalId;
        this.userId = userId;
        this.mobileDeviceId = mobileDeviceId;
        this.deviceId = deviceId;
    }

    /**
     * Two nulls count as equal, and a null against a non-null is unequal; otherwise a's equals
     * decides.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Equal when of the same runtime class with the same six values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equals symmetric: reports of
        // different subclasses are never equal, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseReport other = (BaseReport) obj;
        return walletAppId == other.walletAppId && portalId == other.portalId
                && same(sdkTransactionId, other.sdkTransactionId) && same(userId, other.userId)
                && same(mobileDeviceId, other.mobileDeviceId) && same(deviceId, other.deviceId);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the way Long.hashCode does; for example, 1L << 32 gives
        // 1.
        int h = (int) (walletAppId ^ (walletAppId >>> 32));
        // Each step multiplies by 31 and adds the next field, and a null string adds 0.
        h = 31 * h + (sdkTransactionId == null ? 0 : sdkTransactionId.hashCode());
        h = 31 * h + portalId;
        h = 31 * h + (userId == null ? 0 : userId.hashCode());
        h = 31 * h + (mobileDeviceId == null ? 0 : mobileDeviceId.hashCode());
        h = 31 * h + (deviceId == null ? 0 : deviceId.hashCode());
        return h;
    }
}
