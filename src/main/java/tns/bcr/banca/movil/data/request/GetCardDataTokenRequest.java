/*
 * Card-data request like GetCardDataRequest, except that its nested Data has only JPWTE, which is
 * set from a caller value, and KLPOJ, which can only be blanked.
 */
package tns.bcr.banca.movil.data.request;

public class GetCardDataTokenRequest extends BaseRequest {

    private String deviceId;
    private String currency;
    private int action;
    private String data;

    public final void setAction(int action) {
        this.action = action;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public static class Data {

        // Field names are the serialized JSON keys
        private String JPWTE;
        private String KLPOJ;

        public final void setFirstField(String value) {
            JPWTE = value;
        }

        /**
         * Sets KLPOJ to an empty string; no method here stores any other value in it.
         */
        public final void resetSecondField() {
            KLPOJ = "";
        }
    }
}
