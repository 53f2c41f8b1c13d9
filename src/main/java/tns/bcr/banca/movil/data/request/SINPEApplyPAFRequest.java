/*
 * Assembles a Gson-annotated payload for a SINPE apply call. It holds the RFDXM, CFGHT and DFGHP
 * strings, a third-party flag, two identifications, device info and a
 * SecurityFactorTransactionModel, plus three plain fields for currency, expiration date and a
 * last-page flag. Callers fill it through the setters, and nothing here reads the values back.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class SINPEApplyPAFRequest extends BaseRequest {

    @Expose
    @SerializedName("RFDXM")
    private String RFDXM;

    @Expose
    @SerializedName("CFGHT")
    private String CFGHT;

    @Expose
    @SerializedName("DFGHP")
    private String DFGHP;

    /**
     * This is a primitive, so it is written as false unless setIsTPTransfer(true) is called.
     */
    @Expose
    @SerializedName("IsTPTransfer")
    private boolean IsTPTransfer;

    @Expose
    @SerializedName("rucIdentification")
    private String rucIdentification;

    @Expose
    @SerializedName("SICCIdentificacion")
    private String SICCIdentificacion;

    @Expose
    @SerializedName("deviceInfo")
    private String deviceInfo;

    @Expose
    @SerializedName("securityFactorTransaction")
    private SecurityFactorTransactionModel securityFactorTransaction;



    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public final void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.securityFactorTransaction = securityFactorTransaction;
    }

    public final void setCFGHT(String CFGHT) {
        this.CFGHT = CFGHT;
    }

    public final void setDFGHP(String DFGHP) {
        this.DFGHP = DFGHP;
    }

    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setIsTPTransfer(boolean IsTPTransfer) {
        this.IsTPTransfer = IsTPTransfer;
    }

    public final void setRFDXM(String RFDXM) {
        this.RFDXM = RFDXM;
    }

    private String currency;
    private String expirationDate;
    private boolean lastPage;

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public final void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
