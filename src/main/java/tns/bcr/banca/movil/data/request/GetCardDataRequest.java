/*
 * Card-data request that holds a device id, a currency, an integer action and a string data field.
 * Its nested Data class keeps three values under the keys JPWTE, KLPOJ and UIOP.
 */
package tns.bcr.banca.movil.data.request;

public class GetCardDataRequest extends BaseRequest {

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
        private String UIOP;

        /**
         * The first, second and third setters fill JPWTE, KLPOJ and UIOP, in that order.
         */
        public final void setFirstField(String value) {
            JPWTE = value;
        }

        public final void setSecondField(String value) {
            KLPOJ = value;
        }

        public final void setThirdField(String value) {
            UIOP = value;
        }
    }
}
