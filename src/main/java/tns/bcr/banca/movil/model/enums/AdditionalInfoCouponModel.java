/*
 * Serializable data holder that Gson fills from JSON objects with capitalised keys such as "Key"
 * and "IsHide". The annotations fix those names, so Java fields can be renamed without changing
 * the JSON. Gson sets fields directly, so getters and setters play no part in the mapping, and
 * absent keys leave null, 0 or false.
 */
package tns.bcr.banca.movil.model.enums;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdditionalInfoCouponModel implements Serializable {
    @SerializedName("Key")
    private String key;
    @SerializedName("Value")
    private String value;
    @SerializedName("Description")
    private String description;
    /**
     * Declared as List<Object>, so Gson builds maps for nested objects and Double for numbers
     * rather than typed items.
     */
    @SerializedName("Items")
    private List<Object> items;
    @SerializedName("Order")
    private int order;
    @SerializedName("IsKeyBold")
    private boolean isKeyBold;
    @SerializedName("IsValueBold")
    private boolean isValueBold;
    /**
     * Accessors drop the is prefix: isHide() and setHide read and write this field.
     */
    @SerializedName("IsHide")
    private boolean isHide;

    public String getDescription() {
        return description;
    }

    public List<Object> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public int getOrder() {
        return order;
    }

    public String getValue() {
        return value;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isKeyBold() {
        return isKeyBold;
    }

    public boolean isValueBold() {
        return isValueBold;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyBold(boolean keyBold) {
        isKeyBold = keyBold;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueBold(boolean valueBold) {
        isValueBold = valueBold;
    }
}
