/*
 * Asks to restrict or unrestrict an account identified by IBAN, with a security-factor
 * confirmation, device info and identifications. Gson writes the annotated fields under the names
 * in their SerializedName. The comment, device model, signed and reference fields at the end have
 * no annotations, so they go out under their Java names. The class is Serializable but BaseRequest
 * is not. Under Java serialization only the fields declared here are saved. When the object is
 * read back, the no-arg constructors of BaseRequest and CheckVersionRequest run again and refill
 * the inherited fields from the current session.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class ChangeAccountRestrictionRequest extends BaseRequest implements Serializable {
    @SerializedName("Iban")
    @Expose
    private String Iban;

    @SerializedName("IsRestricted")
    @Expose
    private boolean IsRestricted;

    @SerializedName("SecurityFactorTransaction")
    @Expose
    private SecurityFactorTransactionModel SecurityFactorTransaction;

    @SerializedName("deviceInfo")
    @Expose
    private String deviceInfo;

    @SerializedName("SiccIdentification")
    @Expose
    private String SiccIdentification;

    @SerializedName("rucIdentification")
    @Expose
    private String rucIdentification;

    /**
     * No args constructor for use in serialization
     *
     */
    public ChangeAccountRestrictionRequest() {
    }

    public void setIban(String iban) {
        this.Iban = iban;
    }

    public void setIsRestricted(boolean isRestricted) {
        this.IsRestricted = isRestricted;
    }

    public void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.SecurityFactorTransaction = securityFactorTransaction;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setSiccIdentification(String siccIdentification) {
        this.SiccIdentification = siccIdentification;
    }

    public void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    private String comment;
    private String deviceModel;
    private boolean signed;
    private String reference;

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * signed stays false until setSigned(true) is called.
     */
    public final void setSigned(boolean signed) {
        this.signed = signed;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }
}
