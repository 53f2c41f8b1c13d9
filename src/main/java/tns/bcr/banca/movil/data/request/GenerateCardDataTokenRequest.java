/*
 * Has the same outer shape as the other card-data requests, but currency is settable from a caller
 * value. The nested Data holds a JPWTE value, a UIOP value and an RWLDY object that carries a
 * transaction id and a security factor.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.SerializedName;

public class GenerateCardDataTokenRequest extends BaseRequest {

    private String deviceId;
    private String currency;
    /**
     * action is a primitive int and is 0 when never set.
     */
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

    public static class RWLDY {

        private String transactionID;
        private String securityFactor;

        public final void setSecurityFactor(String securityFactor) {
            this.securityFactor = securityFactor;
        }

        public final void setTransactionID(String transactionID) {
            this.transactionID = transactionID;
        }
    }

    public static class Data {

        // Field names are the serialized JSON keys
        private String JPWTE;
        private String UIOP;
        /**
         * Gson writes this field under the key RWLDY rather than securityFactorInfo, so renaming
         * the Java field leaves the JSON unchanged.
         */
        @SerializedName("RWLDY")
        private RWLDY securityFactorInfo;

        public final void setFirstField(String value) {
            JPWTE = value;
        }

        public final void setSecurityFactorInfo(RWLDY rwldy) {
            this.securityFactorInfo = rwldy;
        }
    }
}
