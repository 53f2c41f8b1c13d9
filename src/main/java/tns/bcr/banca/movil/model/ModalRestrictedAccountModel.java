/*
 * Maps a recursive key/value structure from JSON: each node has a Key, a Value and an optional
 * list of child nodes of the same type.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModalRestrictedAccountModel implements Serializable {

    /**
     * Public key constants; "items" is lowercase and so differs from the "Items" JSON field name
     * used below.
     */
    public static final String KEY_ITEMS = "items";

    public static final String KEY_TITLE = "textoTitulo";

    @SerializedName("Key")
    private String key;

    @SerializedName("Value")
    private String value;

    @SerializedName("Items")
    private List<ModalRestrictedAccountModel> items;

    /**
     * The only constructor, so every instance built in code must supply all three parts; items may
     * be passed as null, and then getItems returns null.
     */
    public ModalRestrictedAccountModel(String key, String value, List<ModalRestrictedAccountModel> items) {
        this.key = key;
        this.value = value;
        this.items = items;
    }

    public List<ModalRestrictedAccountModel> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setItems(List<ModalRestrictedAccountModel> items) {
        this.items = items;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
