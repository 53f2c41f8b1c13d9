/*
 * Maps alert content from JSON through Gson's SerializedName keys into a tree. Each node carries a
 * key, a text value and styling (bullet, alignment, bold, colour string), and its Items list holds
 * child nodes of the same type, so content can nest to any depth.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModalDynamicAlertModel implements Serializable {

    @SerializedName("IsBullet")
    private boolean isBullet;

    @SerializedName("Key")
    private String key;

    /**
     * Gson builds this class through its implicit no-arg constructor, so the initializer runs
     * first; when the JSON has no TextAlign key the value stays UNKNOWN instead of null.
     */
    @SerializedName("TextAlign")
    private TextAlign textAlign = TextAlign.UNKNOWN;

    @SerializedName("TextBold")
    private boolean textBold;

    @SerializedName("TextColor")
    private String textColor;

    @SerializedName("Value")
    private String value;

    /**
     * Starts as an empty list, so a node whose JSON has no Items key still returns a list a caller
     * can loop over; setItems can later replace it with null.
     */
    @SerializedName("Items")
    private List<ModalDynamicAlertModel> items = new ArrayList<>();

    public List<ModalDynamicAlertModel> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public TextAlign getTextAlign() {
        return textAlign;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getValue() {
        return value;
    }

    public boolean isBullet() {
        return isBullet;
    }

    public boolean isTextBold() {
        return textBold;
    }

    public void setBullet(boolean bullet) {
        isBullet = bullet;
    }

    public void setItems(List<ModalDynamicAlertModel> items) {
        this.items = items;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTextAlign(TextAlign textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Each constant reads from the JSON string of its own name. UNKNOWN is bound to the empty
     * string, so "TextAlign": "" also maps to UNKNOWN.
     */
    public enum TextAlign {
        @SerializedName("LEFT")
        LEFT,
        @SerializedName("CENTER")
        CENTER,
        @SerializedName("RIGHT")
        RIGHT,
        @SerializedName("JUSTIFY")
        JUSTIFY,
        @SerializedName("")
        UNKNOWN
    }
}
