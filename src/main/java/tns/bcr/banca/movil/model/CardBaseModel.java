/*
 * Abstract base for card data, adding card fields on top of CurrencyModel. Gson maps these fields
 * to JSON keys equal to their names. Subclasses inherit the fields and accessors, and Serializable
 * lets their instances be written with Java serialization.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class CardBaseModel extends CurrencyModel implements Serializable {
    @SerializedName("number")
    private String number;

    @SerializedName("product")
    private String product;

    @SerializedName("type")
    private String type;

    @SerializedName("cardType")
    private String cardType;

    @SerializedName("iban")
    private String iban;

    @SerializedName("relationship")
    private String relationship;

    @SerializedName("franchise")
    private String franchise;

    @SerializedName("bin")
    private String bin;

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private String status;

    /**
     * No setter exists for this field or for availableBalance, so both keep whatever the parser
     * assigned.
     */
    @SerializedName("maskedCardNumber")
    private String maskedCardNumber;

    @SerializedName("proBalance")
    private double proBalance;

    /**
     * A primitive double reads as 0.0 when the key is missing, so an absent balance looks the same
     * as a zero balance.
     */
    @SerializedName("availableBalance")
    private double availableBalance;

    @SerializedName("group")
    private String group;

    @SerializedName("productType")
    private String productType;

    public double getAvailableBalance() {
        return availableBalance;
    }

    public String getBin() {
        return bin;
    }

    public String getCardType() {
        return cardType;
    }

    public String getFranchise() {
        return franchise;
    }

    public String getIban() {
        return iban;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getProduct() {
        return product;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * The setters let code build or adjust a card without JSON. They store values as given, with
     * no format checks on the number, IBAN or BIN.
     */
    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
