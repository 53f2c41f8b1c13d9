/*
 * Presents a product as an account. Type, name and IBAN go into the inherited AccountBaseModel
 * state through its setters. Value and description stay here, and Gson maps them from JSON keys of
 * the same names. The formatted account combines the inherited type with the value, and the short
 * name reuses the description.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tns.bcr.banca.movil.view.util.FormatUtils;

public class ProductModel extends AccountBaseModel implements Serializable {

    public ProductModel(){} //Default constructor

    @SerializedName("value")
    private String value;

    @SerializedName("description")
    private String description;

    /**
     * Fills the inherited type, name and IBAN through the parent setters and keeps value and
     * description in this class.
     */
    public ProductModel(String type, String value, String name, String description, String iban, String extra1,
                        String extra2, String extra3) {
        super.setType(type);
        super.setName(name);
        this.value = value;
        this.description = description;
        super.setIban(iban);
    }

    /**
     * Account formatted.
     *
     * @return the string
     */
    @Override
    public String getAccountFormated() {
        // Any exception thrown while formatting is caught and replaced by an empty string, so
        // callers never see a failure from this method.
        try {
            return FormatUtils.prefixAccountCode(
                    getType(),
                    getValue()
            );
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Get account balance
     *
     * @return Balance
     */
    @Override
    public Double getBalance() {
        // A product has no balance here, so callers get a null Double and must check it before
        // unboxing.
        return null;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    @Override
    public String getShortName() {
        return description;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets value.
     *
     * @param value the value
     */
    public void setValue(String value) {
        this.value = value;
    }
}
