/*
 * Describes one row of a summary: a labelled value with display flags and a sort position. It maps
 * to JSON through Gson with keys that match the capitalised field names.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConnectivitySummaryModel {
    @Expose
    @SerializedName("Key")
    private String Key;
    @Expose
    @SerializedName("Description")
    private String Description;
    @Expose
    @SerializedName("Value")
    private String Value;
    @Expose
    @SerializedName("IsHide")
    private boolean IsHide;
    @Expose
    @SerializedName("IsValueBold")
    private boolean IsValueBold;
    @Expose
    @SerializedName("IsKeyBold")
    private boolean IsKeyBold;
    private int icon;
    @Expose
    @SerializedName("Order")
    private int Order;

    /**
     * The key argument is stored in Description, not Key, so Key stays null until setKey is
     * called, and all three display flags start false. For example, new
     * ConnectivitySummaryModel("Fee", "10", 2) gives getDescription() "Fee", getKey() null and
     * getOrder() 2.
     */
    public ConnectivitySummaryModel(String key, String value, int order) {
        this.Description = key;
        this.Value = value;
        this.IsHide = false;
        this.IsValueBold = false;
        this.IsKeyBold = false;
        this.icon = -1;
        this.Order = order;
    }

    public String getDescription() {
        return Description;
    }

    public int getIcon() {
        return icon;
    }

    public boolean getIsHide() {
        return IsHide;
    }

    public boolean getIsKeyBold() {
        return IsKeyBold;
    }

    public boolean getIsValueBold() {
        return IsValueBold;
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

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.Key = key;
    }

    public void setValue(String value) {
        this.Value = value;
    }
}
