package tns.bcr.banca.movil.data.request;

public class DonationDataRequest extends BaseRequest {

    private String action;
    private Object data;

    /**
     * action is only ever "0", and this setter takes no value.
     */
    public final void resetAction() {
        action = "0";
    }

    public final void setData(String data) {
        this.data = data;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void initDefaults() { resetAction(); }
}
