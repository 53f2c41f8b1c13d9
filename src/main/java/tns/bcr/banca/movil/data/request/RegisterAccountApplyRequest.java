/*
 * Holds an account registration: a short name, a product value and the security factor
 * transaction, each set by its own setter over the BaseRequest fields.
 */
package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class RegisterAccountApplyRequest extends BaseRequest {

    private String shortName;
    private SecurityFactorTransactionModel securityFactorTransaction;
    private String productValue;

    public RegisterAccountApplyRequest() {
    }

    public final void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    /**
     * Stores the given model reference as is, without copying it.
     */
    public final void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.securityFactorTransaction = securityFactorTransaction;
    }

    public final void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
