/*
 * Response for a change-password configuration step. It wraps a data object and exposes its
 * securityFactor and transactionID directly on the response.
 */
package tns.bcr.banca.movil.data.response;

/**
 * Data model for configuration change password response
 */
public class ConfigurationChangePasswordResponse extends BaseResponse {

    private DataConfigChangePasswordResponse data;

    public DataConfigChangePasswordResponse getData() {
        return data;
    }

    /**
     * Returns null instead of throwing when data is absent; the same holds for getTransactionID.
     */
    public String getSecurityFactor() {
        return data != null ? data.getSecurityFactor() : null;
    }

    public String getTransactionID() {
        return data != null ? data.getTransactionID() : null;
    }

    public void setData(DataConfigChangePasswordResponse data) {
        this.data = data;
    }

    /**
     * Creates data on the first write, so either setter can run before setData. A later setData
     * replaces the object, and any values set this way are lost.
     */
    public void setSecurityFactor(String securityFactor) {
        if (data == null) data = new DataConfigChangePasswordResponse();
        data.setSecurityFactor(securityFactor);
    }

    public void setTransactionID(String transactionID) {
        if (data == null) data = new DataConfigChangePasswordResponse();
        data.setTransactionID(transactionID);
    }

}
