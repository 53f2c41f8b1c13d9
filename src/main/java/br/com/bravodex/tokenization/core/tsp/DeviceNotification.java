/*
 * Carries a device notification: a notification id and authorization code, both flagged mandatory,
 * plus a device key, device id and cardholder id, on top of the three values the superclass
 * constructor takes. The constructors differ only in what they set, and the two shorter ones leave
 * the ids at 0 and the key and code null.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

/**
 * The annotation uses the imported name, while the superclass must be written fully qualified
 * because the import shadows the same-named class in this package.
 */
@HstJsonObject
public class DeviceNotification extends br.com.bravodex.tokenization.core.tsp.HstJsonObject {

    private static final long serialVersionUID = 6840945985144954875L;

    @HstJsonField("deviceKey")
    private final byte[] deviceKey;

    @HstJsonField("idDevice")
    protected final long idDevice;

    @HstJsonField("idCardholder")
    protected final long idCardholder;

    @HstJsonField(value="notificationId", mandatory = true)
    protected final long notificationId;

    @HstJsonField(value = "notificationAuthCode", mandatory = true)
    protected final String notificationAuthCode;

    public DeviceNotification() {
        this.deviceKey = null;
        this.idDevice = 0;
        this.idCardholder = 0;
        this.notificationId = 0;
        this.notificationAuthCode = null;
    }

    public DeviceNotification(long idExtractor, int messageId, String messageName) {
        super(idExtractor, messageId, messageName);
        this.deviceKey = null;
        this.idDevice = 0;
        this.idCardholder = 0;
        this.notificationId = 0;
        this.notificationAuthCode = null;
    }

    public DeviceNotification(long idExtractor, int messageId, String messageName,byte[] deviceKey, long idDevice, long idCardholder, long notificationId, String notificationAuthCode) {
        super(idExtractor, messageId, messageName);
        this.deviceKey = deviceKey;
        this.idDevice = idDevice;
        this.idCardholder = idCardholder;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
    }

    /**
     * Returns the same array passed to the constructor, not a copy, so changes to its bytes show
     * through this object.
     */
    public final byte[] getDeviceKey() {
        return deviceKey;
    }
}
