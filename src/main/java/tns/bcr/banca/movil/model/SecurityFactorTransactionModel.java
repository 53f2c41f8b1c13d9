/*
 * Pairs a transaction id with a security factor, and Gson maps both to the keys shown. The empty
 * constructor lets an instance exist before its fields are filled, and the two-argument
 * constructor sets both at once.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

public class SecurityFactorTransactionModel {

    @SerializedName("transactionID")
    private String transactionID;

    @SerializedName("securityFactor")
    private String securityFactor;

    public SecurityFactorTransactionModel() {
        //Default Constructor
    }

    public SecurityFactorTransactionModel(String transactionID, String securityFactor) {
        this.transactionID = transactionID;
        this.securityFactor = securityFactor;
    }

    public String getSecurityFactor() {
        return securityFactor;
    }

    public String getTransactionID() {
        return transactionID;
    }
}
