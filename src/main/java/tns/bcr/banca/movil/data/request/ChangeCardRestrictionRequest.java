/*
 * Asks to restrict or unrestrict a card, identified by card code and IBAN. It also carries the
 * SICC and RUC identifications, the QPW value, a security-factor confirmation and device info.
 * Gson writes the annotated fields under the names in their SerializedName, while cardAlias and
 * restriction at the end have no annotation and use their Java names. As with the account version,
 * the class is Serializable while its base classes are not. Java serialization therefore keeps
 * only the fields declared here and rebuilds the inherited ones through the base constructors.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class ChangeCardRestrictionRequest extends BaseRequest implements Serializable {
    @SerializedName("CardCode")
    @Expose
    private String CardCode;

    @SerializedName("Iban")
    @Expose
    private String Iban;

    /**
     * IsRestricted is a boolean that starts as false, while restriction below is a separate
     * string; setting one leaves the other unchanged.
     */
    @SerializedName("IsRestricted")
    @Expose
    private boolean IsRestricted;

    @SerializedName("SiccIdentification")
    @Expose
    private String SiccIdentification;

    @SerializedName("QPW")
    @Expose
    private String QPW;

    @SerializedName("SecurityFactorTransaction")
    @Expose
    private SecurityFactorTransactionModel SecurityFactorTransaction;

    @SerializedName("deviceInfo")
    @Expose
    private String deviceInfo;

    @SerializedName("rucIdentification")
    @Expose
    private String rucIdentification;

    /**
     * No args constructor for use in serialization
     *
     */
    public ChangeCardRestrictionRequest() {
    }


    public void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.SecurityFactorTransaction = securityFactorTransaction;
    }

    public void setSiccIdentification(String siccIdentification) {
        this.SiccIdentification = siccIdentification;
    }

    public void setQPW(String qpw) {
        this.QPW = qpw;
    }

    public void setIsRestricted(boolean isRestricted) {
        this.IsRestricted = isRestricted;
    }

    public void setIban(String iban) {
        this.Iban = iban;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setCardCode(String cardCode) {
        this.CardCode = cardCode;
    }

    private String cardAlias;
    private String restriction;

    public final void setCardAlias(String cardAlias) {
        this.cardAlias = cardAlias;
    }

    public final void setRestriction(String restriction) {
        this.restriction = restriction;
    }
}
