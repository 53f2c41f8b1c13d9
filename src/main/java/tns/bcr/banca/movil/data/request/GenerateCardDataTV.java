/*
 * Request with a device id, a currency, an integer action, a string data value and an operation
 * code. Its nested Data class holds three values under short field names.
 */
package tns.bcr.banca.movil.data.request;

public class GenerateCardDataTV extends BaseRequest {

    private String deviceId;
    private String currency;
    private int action;
    private String data;

    public final void setAction(int action) {
        this.action = action;
    }

    /**
     * Sets currency to "01" regardless of the argument.
     */
    public final void resetCurrency(String value) {
        currency = "01";
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public static class Data {

        // Field names are the serialized JSON keys
        private String DFGH;
        private String JKLO;
        private String JPWTE;

        /**
         * setFirstField, setSecondField and setThirdField write DFGH, JKLO and JPWTE respectively.
         */
        public final void setFirstField(String value) {
            DFGH = value;
        }

        public final void setSecondField(String value) {
            JKLO = value;
        }

        public final void setThirdField(String value) {
            JPWTE = value;
        }
    }

    private String operationCode;

    public final void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }
}
