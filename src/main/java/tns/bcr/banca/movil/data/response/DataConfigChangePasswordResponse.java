/*
 * Package-private holder pairing a transactionID string with a securityFactor string, with a
 * no-argument constructor so it can be created empty and filled through its setters.
 */
package tns.bcr.banca.movil.data.response;

class DataConfigChangePasswordResponse {
    private String transactionID;
    private String securityFactor;

    public DataConfigChangePasswordResponse() {

    }

    public String getSecurityFactor() {
        return securityFactor;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setSecurityFactor(String securityFactor) {
        this.securityFactor = securityFactor;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }
}
