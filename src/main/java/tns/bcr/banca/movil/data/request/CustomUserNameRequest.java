package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

/**
 * There are no annotations, so the mixed-case field names such as NewCustomUsername, FingerPrint
 * and SICCIdentificacion are the keys exactly as written.
 */
public class CustomUserNameRequest extends BaseRequest {
    private String NewCustomUsername;
    private String rucIdentification;
    private String FingerPrint;
    private String SICCIdentificacion;
    private String identificationType;
    private SecurityFactorTransactionModel securityFactorTransaction;


    public void setFingerPrint(String fingerPrint){
        this.FingerPrint = fingerPrint;
    }

    public void setIdentificationType(final String identificationType){
        this.identificationType = identificationType;
    }

    public void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public void setSICCIdentificacion(String SICCIdentificacion){
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction){
        this.securityFactorTransaction = securityFactorTransaction;
    }

}
