/*
 * Card data for PIN-related flows on top of CurrencyModel. Gson maps it to short uppercase JSON
 * keys that differ from the field names; only type keeps its own name. The nested TypeCardData
 * holds a code and a name read the same way. Every field has a getter and setter that store and
 * return references unchanged.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardPinBaseModel extends CurrencyModel implements Serializable {
    @SerializedName("QWE")
    private String ID;

    @SerializedName("HDWEN")
    private String number;

    @SerializedName("FDE")
    private String franchise;

    @SerializedName("GJKEGX")
    private String ownerName;

    @SerializedName("MJFG")
    private String iban;

    @SerializedName("type")
    private String type;

    /**
     * This key carries a nested object, not a string, so its JSON value must itself contain the
     * keyed code and name.
     */
    @SerializedName("TLFLE")
    private TypeCardData typeCard;

    @SerializedName("GJKE")
    private String relationship;

    public String getFranchise() {
        return franchise;
    }

    public String getID() {
        return ID;
    }

    public String getIban() {
        return iban;
    }

    public String getNumber() {
        return number;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getType() {
        return type;
    }

    public TypeCardData getTypeCard() {
        return typeCard;
    }

    public void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeCard(TypeCardData typeCard) {
        this.typeCard = typeCard;
    }

    /**
     * A static nested class, so Gson can create it without an instance of the outer class.
     */
    public static class TypeCardData {
        @SerializedName("XJGTF")
        private String code;

        @SerializedName("MKETG")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
