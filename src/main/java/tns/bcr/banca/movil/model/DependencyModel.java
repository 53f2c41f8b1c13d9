/*
 * Describes how a custom data field depends on another: a type string, the parent field id and a
 * map of values, all read from JSON.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class DependencyModel implements Serializable {

    @Expose
    @SerializedName("DependencyType")
    private String dependencyType;

    /**
     * An open map of string keys to string values, unlike DependencyValues, which fixes four named
     * keys. Entries missing from the JSON are simply absent from the map.
     */
    @Expose
    @SerializedName("DependencyValues")
    private Map<String, String> dependencyValues;

    @Expose
    @SerializedName("FieldIdParent")
    private String fieldIdParent;

    public String getDependencyType() {
        return dependencyType;
    }

    public Map<String, String> getDependencyValues() {
        return dependencyValues;
    }

    public String getFieldIdParent() {
        return fieldIdParent;
    }
}
