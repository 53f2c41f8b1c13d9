package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A key and its value, as the server sends settings, values and configurations
 */
public class ValueModel implements Serializable {

    @Expose
    @SerializedName("Key")
    private String key;

    @Expose
    @SerializedName("Value")
    private String value;

    public ValueModel() {
    }

    public ValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
