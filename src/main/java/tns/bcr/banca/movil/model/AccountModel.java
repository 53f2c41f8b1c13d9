/*
 * Concrete account read from JSON that adds identification, relationship, account number, SINPE
 * number and balance to the base fields. Its formatters pass the stored abbreviation and a number
 * to FormatUtils. The SINPE variants fall back to the type when the abbreviation is null, and any
 * exception becomes an empty string.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tns.bcr.banca.movil.view.util.FormatUtils;

public class AccountModel extends AccountBaseModel implements Serializable {
    @SerializedName("identification")
    private String identification;
    @SerializedName("relationship")
    private String relationship;
    @SerializedName("relationshipCode")
    private String relationshipCode;
    @SerializedName("typeAbreviation")
    private String abbreviationType;

    @SerializedName("number")
    private String number;
    @SerializedName("shortName")
    private String shortName;
    @SerializedName("sinpe")
    private String sinpe;
    @SerializedName("balance")
    private Double balance;

    /**
     * Sets type and name through the parent setters, since those fields are private there, then
     * stores relationship, abbreviation, number, SINPE and balance.
     */
    public AccountModel(String relationship, String type, String abbreviationType,
                        String number, String sinpe, Double balance, String name, String currency, String bankName
            , String bankCode) {
        super();
        super.setType(type);
        super.setName(name);
        this.relationship = relationship;
        this.abbreviationType = abbreviationType;
        this.number = number;
        this.sinpe = sinpe;
        this.balance = balance;
    }

    /**
     * Lets Gson or callers build an empty instance and fill it field by field.
     */
    public AccountModel(){}

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }


    /**
     * Returns the typeAbreviation value from JSON rather than deriving it from the type like the
     * base method, so it can be null.
     */
    @Override
    public String getAbbreviationType() {
        return abbreviationType;
    }

    public void setAbbreviationType(String abbreviationType) {
        this.abbreviationType = abbreviationType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSinpe() {
        return sinpe;
    }

    public void setSinpe(String sinpe) {
        this.sinpe = sinpe;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * Prefixes the number with the abbreviation through FormatUtils; any exception yields an empty
     * string.
     */
    @Override
    public String getAccountFormated() {
        try {
            return FormatUtils.prefixAccountCode(getAbbreviationType(), getNumber());
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Uses the SINPE number with the abbreviation, or with the type when the abbreviation is null,
     * and no separator.
     */
    public String getSinpeFormated() {
        try {
            return FormatUtils.prefixAccountCodeNoSeparator(getAbbreviationType() != null ?
                            getAbbreviationType() : getType()
                    , getSinpe());
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Same prefixing as getSinpeFormated, but applied to the account number instead of the SINPE
     * number.
     */
    public String getSinpeMovilFormated() {
        try {
            return FormatUtils.prefixAccountCodeNoSeparator(getAbbreviationType() != null ?
                            getAbbreviationType() : getType()
                    , getNumber());
        } catch (Exception ex) {
        }
        return "";
    }

    public String getRelationshipCode() {
        return relationshipCode;
    }

    public void setRelationshipCode(String relationshipCode) {
        this.relationshipCode = relationshipCode;
    }
}
