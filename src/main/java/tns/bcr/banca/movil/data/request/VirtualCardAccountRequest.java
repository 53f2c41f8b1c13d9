package tns.bcr.banca.movil.data.request;

/**
 * Carries a currency and a device id, both null until set.
 */
public class VirtualCardAccountRequest extends BaseRequest {

    private String currency;

    private String deviceId;

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
