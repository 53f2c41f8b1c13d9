package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A search type of a connectivity (service payment) component: its code, description, the key of
 * the component it belongs to and the catalog key set on choosing it
 */
public class ConnectivitySearchTypeModel implements Serializable {

    @Expose
    @SerializedName("Code")
    private String code;

    @Expose
    @SerializedName("Description")
    private String description;

    @Expose
    @SerializedName("ParentKey")
    private String parentKey;

    @Expose
    @SerializedName("Key")
    private String key;

    public ConnectivitySearchTypeModel(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
