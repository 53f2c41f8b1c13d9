/*
 * Gathers an analysis selfie list, a selfie list, a RUC identification and a security-factor
 * transaction model for a face request, all supplied through setters.
 */
package tns.bcr.banca.movil.data.request;

import java.util.List;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class FaceRequest extends BaseRequest {

    private List<?> analysisSelfieList;
    private List<?> selfieList;
    private String rucIdentification;
    private SecurityFactorTransactionModel securityFactorTransaction;

    /**
     * Accepts a raw List, so element types are not checked when the list is stored, and the
     * caller's list object itself is kept.
     */
    public final void setAnalysisSelfieList(List analysisSelfieList) {
        this.analysisSelfieList = analysisSelfieList;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public final void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.securityFactorTransaction = securityFactorTransaction;
    }

    public final void setSelfieList(List selfieList) {
        this.selfieList = selfieList;
    }
}
