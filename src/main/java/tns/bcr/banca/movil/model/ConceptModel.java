/*
 * Code and description pair that Gson maps from JSON. The empty constructor allows building it
 * blank and filling it through the setters.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A catalog concept: its code and the description shown for it
 */
public class ConceptModel implements Serializable {

    /**
     * The serialized names fix the JSON keys, so renaming a Java field keeps the keys "code" and
     * "description" unchanged.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    public ConceptModel() {
    }

    public ConceptModel(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
