/*
 * Gson model for one labelled row with a key, a value, a description and bold flags for key and
 * value. Its "Items" list holds the same type, so rows can nest to any depth that the JSON
 * supplies.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoansInfoModel implements Serializable {
    @Expose
    @SerializedName("Description")
    private String description;

    /**
     * The bold flags are boxed Boolean and are null when the JSON omits them. Unboxing them
     * without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("IsKeyBold")
    private Boolean isKeyBold;

    @Expose
    @SerializedName("IsValueBold")
    private Boolean isValueBold;

    /**
     * Null when "Items" is missing, and an empty list when the JSON sends an empty array. Code
     * that walks the tree must handle both cases.
     */
    @Expose
    @SerializedName("Items")
    private List<LoansInfoModel> items;

    @Expose
    @SerializedName("Key")
    private String key;

    @Expose
    @SerializedName("Value")
    private String value;

    public String getDescription() {

        return description;
    }

    public Boolean getIsKeyBold() {
        return isKeyBold;
    }

    public Boolean getIsValueBold() {
        return isValueBold;
    }

    public List<LoansInfoModel> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
