package tns.bcr.banca.movil.data.request;

public class PswRecoverRequest extends BaseRequest {

    private String key;
    private String dateTime;
    private String deviceId;

    /**
     * The single argument becomes key, and setKey can replace it later.
     */
    public PswRecoverRequest(String id) {
        this.key = id;
    }

    public final void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setKey(String key) {
        this.key = key;
    }

}
