/*
 * Describes one key/value summary row with a description, an order, a hide flag and bold flags for
 * the key and the value. Gson maps each field to the capitalised JSON name shown.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SummaryValuesModel implements Serializable {

    @Expose
    @SerializedName("Description")
    private String Description;
    @Expose
    @SerializedName("IsHide")
    private boolean IsHide;
    @Expose
    @SerializedName("IsKeyBold")
    private boolean IsKeyBold;
    @Expose
    @SerializedName("IsValueBold")
    private boolean IsValueBold;
    @Expose
    @SerializedName("Key")
    private String Key;
    @Expose
    @SerializedName("Order")
    private int Order;
    @Expose
    @SerializedName("Value")
    private String Value;


    /**
     * Lets Gson or other reflective code create an empty row and fill its fields afterwards; until
     * then the booleans read false and the order reads 0.
     */
    public SummaryValuesModel() {
    }

    /**
     * Sets every field at once. The parameter order is description, the three flags, key, order,
     * value, so swapping two of the String parameters compiles without error.
     */
    public SummaryValuesModel(String description, boolean isHide, boolean isKeyBold, boolean isValueBold,
                              String key, int order, String value) {
        Description = description;
        IsHide = isHide;
        IsKeyBold = isKeyBold;
        IsValueBold = isValueBold;
        Key = key;
        Order = order;
        Value = value;
    }

    public String getDescription() {
        return Description;
    }

    public String getKey() {
        return Key;
    }

    public int getOrder() {
        return Order;
    }

    public String getValue() {
        return Value;
    }

    public boolean isHide() {
        return IsHide;
    }

    public boolean isKeyBold() {
        return IsKeyBold;
    }

    public boolean isValueBold() {
        return IsValueBold;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setValue(String value) {
        Value = value;
    }


}
