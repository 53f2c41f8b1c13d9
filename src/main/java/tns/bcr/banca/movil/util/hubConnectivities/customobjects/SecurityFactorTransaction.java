/*
 * Holds a transaction ID paired with a security factor string, both assigned once by the
 * constructor.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

public class SecurityFactorTransaction {
    String transactionID;
    String securityFactor;

    public SecurityFactorTransaction(String transactionID, String securityFactor) {
        this.transactionID = transactionID;
        this.securityFactor = securityFactor;
    }


}
