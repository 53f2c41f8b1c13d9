/*
 * Immutable enrollment notification that adds an encrypted test text, a confirmation notification
 * id and auth code, and three enrollment-data payloads to the message type id, return code and
 * message held by the superclass. All six added fields are final and set once by one of three
 * constructors: the two shorter ones leave every payload field null or zero, while the full one
 * takes each value as given. Accessors return the stored references directly. equals and hashCode
 * first defer to the superclass and then fold in all six added fields, comparing the byte array by
 * content.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.isForeground;
import br.com.bravodex.vcs.DeviceEnrollDataPLVault;
import br.com.bravodex.vcs.DeviceEnrollDataVisa;

import java.util.Arrays;

@HstJsonObject
public class EnrollmentNotification extends br.com.bravodex.tokenization.core.tsp.HstJsonObject {

    /**
     * Held and returned as the same array reference the constructor received, so its contents can
     * change after construction.
     */
    @HstJsonField("testTextEncryptedByDeviceKey")
    @HstJsonSensitive
    private final byte[] testTextEncryptedByDeviceKey;

    public static final int RETURN_CODE_DEVICE_ROOTED = 3;
    private static final long serialVersionUID = -450647064146318083L;

    @HstJsonField("confirmationNotificationId")
    protected final long confirmationNotificationId;

    @HstJsonField("confirmationNotificationAuthCode")
    protected final String confirmationNotificationAuthCode;

    @HstJsonField("deviceEnrollDataVisaReturned")
    @HstJsonSensitive
    protected final DeviceEnrollDataVisa deviceEnrollDataVisaReturned;

    @HstJsonField("deviceEnrollDataPLVaultReturned")
    @HstJsonSensitive
    protected final DeviceEnrollDataPLVault deviceEnrollDataPLVaultReturned;

    @HstJsonField("deviceEnrollDataMDESReturned")
    @HstJsonSensitive
    protected final isForeground deviceEnrollDataMDESReturned;

    /**
     * Leaves the superclass header to its no-argument constructor and every payload field empty:
     * null references and a zero id.
     */
    public EnrollmentNotification() {
        this.testTextEncryptedByDeviceKey = null;
        this.confirmationNotificationId = 0L;
        this.confirmationNotificationAuthCode = null;
        this.deviceEnrollDataVisaReturned = null;
        this.deviceEnrollDataPLVaultReturned = null;
        this.deviceEnrollDataMDESReturned = null;
    }

    /**
     * Carries only the header values passed up to the superclass; every payload field stays null
     * or zero.
     */
    public EnrollmentNotification(final long msgTypeId, final int returnCode, final String returnMsg) {
        super(msgTypeId, returnCode, returnMsg);
        this.testTextEncryptedByDeviceKey = null;
        this.confirmationNotificationId = 0L;
        this.confirmationNotificationAuthCode = null;
        this.deviceEnrollDataVisaReturned = null;
        this.deviceEnrollDataPLVaultReturned = null;
        this.deviceEnrollDataMDESReturned = null;
    }

    /**
     * Stores each argument as is, with no null checks or copies; a caller that later mutates the
     * byte array changes this object's equality and hash.
     */
    public EnrollmentNotification(final long msgTypeId,
                                  final int returnCode,
                                  final String returnMsg,
                                  final byte[] testTextEncryptedByDeviceKey,
                                  final long confirmationNotificationId,
                                  final String confirmationNotificationAuthCode,
                                  final DeviceEnrollDataVisa deviceEnrollDataVisaReturned,
                                  final DeviceEnrollDataPLVault deviceEnrollDataPLVaultReturned,
                                  final isForeground deviceEnrollDataMDESReturned) {
        super(msgTypeId, returnCode, returnMsg);
        this.testTextEncryptedByDeviceKey = testTextEncryptedByDeviceKey;
        this.confirmationNotificationId = confirmationNotificationId;
        this.confirmationNotificationAuthCode = confirmationNotificationAuthCode;
        this.deviceEnrollDataVisaReturned = deviceEnrollDataVisaReturned;
        this.deviceEnrollDataPLVaultReturned = deviceEnrollDataPLVaultReturned;
        this.deviceEnrollDataMDESReturned = deviceEnrollDataMDESReturned;
    }

    public final long confirmationNotificationId() {
        return this.confirmationNotificationId;
    }

    public final String confirmationAuthCode() {
        return this.confirmationNotificationAuthCode;
    }

    /**
     * Returns the internal array itself, so writing into it alters what equals and hashCode see
     * for this instance.
     */
    public final byte[] testTextEncryptedByDeviceKey() {
        return this.testTextEncryptedByDeviceKey;
    }

    public final DeviceEnrollDataVisa deviceEnrollDataVisaReturned() {
        return this.deviceEnrollDataVisaReturned;
    }

    public final isForeground deviceEnrollDataMDESReturned() {
        return this.deviceEnrollDataMDESReturned;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Header fields are compared by the superclass first; the subclass fields are checked only
        // when those match.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same runtime class, so an instance of any subclass never equals a
        // plain instance, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        EnrollmentNotification that = (EnrollmentNotification) obj;
        // Null-safe comparison: two nulls match, and a null never matches a non-null value.
        if (this.confirmationNotificationAuthCode == null) {
            if (that.confirmationNotificationAuthCode != null) {
                return false;
            }
        } else if (!this.confirmationNotificationAuthCode.equals(that.confirmationNotificationAuthCode)) {
            return false;
        }
        if (this.confirmationNotificationId != that.confirmationNotificationId) {
            return false;
        }
        if (this.deviceEnrollDataPLVaultReturned == null) {
            if (that.deviceEnrollDataPLVaultReturned != null) {
                return false;
            }
        } else if (!this.deviceEnrollDataPLVaultReturned.equals(that.deviceEnrollDataPLVaultReturned)) {
            return false;
        }
        if (this.deviceEnrollDataMDESReturned == null) {
            if (that.deviceEnrollDataMDESReturned != null) {
                return false;
            }
        } else if (!this.deviceEnrollDataMDESReturned.equals(that.deviceEnrollDataMDESReturned)) {
            return false;
        }
        if (this.deviceEnrollDataVisaReturned == null) {
            if (that.deviceEnrollDataVisaReturned != null) {
                return false;
            }
        } else if (!this.deviceEnrollDataVisaReturned.equals(that.deviceEnrollDataVisaReturned)) {
            return false;
        }
        // Compares array contents, not references; two null arrays are equal, but a null and an
        // empty array are not.
        return Arrays.equals(this.testTextEncryptedByDeviceKey, that.testTextEncryptedByDeviceKey);
    }

    @Override
    public int hashCode() {
        // Seeding with the superclass hash and mixing in the same fields equals checks keeps equal
        // objects at equal hashes; each step multiplies by 31 and adds the field's hash, with null
        // contributing 0.
        int result = super.hashCode();
        result = 31 * result + (this.confirmationNotificationAuthCode == null
                ? 0 : this.confirmationNotificationAuthCode.hashCode());
        long confirmationNotificationId = this.confirmationNotificationId;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does; for example 0x100000001 gives 0x100000001 ^ 0x1 = 0x100000000, which
        // casts to 0.
        result = 31 * result + (int) (confirmationNotificationId ^ confirmationNotificationId >>> 32);
        result = 31 * result + (this.deviceEnrollDataPLVaultReturned == null
                ? 0 : this.deviceEnrollDataPLVaultReturned.hashCode());
        result = 31 * result + (this.deviceEnrollDataMDESReturned == null
                ? 0 : this.deviceEnrollDataMDESReturned.hashCode());
        result = 31 * result + (this.deviceEnrollDataVisaReturned == null
                ? 0 : this.deviceEnrollDataVisaReturned.hashCode());
        // Content-based hash that matches the Arrays.equals check above, so equal arrays hash
        // alike; a null array contributes 0.
        result = 31 * result + Arrays.hashCode(this.testTextEncryptedByDeviceKey);
        return result;
    }
}
