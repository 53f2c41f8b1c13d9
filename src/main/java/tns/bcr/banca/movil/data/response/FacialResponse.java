/*
 * Maps a facial check reply whose nested data carries a security factor, a transaction id, a
 * confidence score and an identical flag, and only the two strings have getters.
 */
package tns.bcr.banca.movil.data.response;

public class FacialResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        private String securityFactor;
        private String transactionID;
        private double confidence;
        private boolean identical;

        public String getSecurityFactor() {
            return securityFactor;
        }

        public String getTransactionID() {
            return transactionID;
        }
    }

}
