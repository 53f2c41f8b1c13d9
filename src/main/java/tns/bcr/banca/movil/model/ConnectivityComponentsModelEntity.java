/*
 * Plain Gson-mapped record for one component of a connectivity, filled from JSON whose keys match
 * the SerializedName values, such as "Values" into the list field and "Length" into mLength.
 * Fields are public and a few are also reached through getters and setters. Serializable lets it
 * be written with Java serialization, which then also writes the values list.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConnectivityComponentsModelEntity implements Serializable {

    @Expose
    @SerializedName("CatalogID")
    public String CatalogID;

    @Expose
    @SerializedName("CatalogKey")
    public String CatalogKey;

    @Expose
    @SerializedName("ComponentID")
    public String ComponentID;

    @Expose
    @SerializedName("ComponentKey")
    public String ComponentKey;

    @Expose
    @SerializedName("ConfigID")
    public String ConfigID;

    /**
     * The JSON key "Values" differs from the field name, so renaming the field is harmless but
     * changing the annotation stops the list from being filled.
     */
    @Expose
    @SerializedName("Values")
    public List<ConnectivitySearchTypeModel> ConnectivityComponentsValuesModel;

    @Expose
    @SerializedName("ConnectivityID")
    public String ConnectivityID;

    @Expose
    @SerializedName("Label")
    public String Label;

    /**
     * Exposed to callers only as getLength and setLength, not under its field name.
     */
    @Expose
    @SerializedName("Length")
    public int mLength;

    @Expose
    @SerializedName("Editable")
    public boolean Editable;

    @Expose
    @SerializedName("Visible")
    public boolean Visible;

    @SerializedName("FindValues")
    public boolean FindValues;

    @SerializedName("IsFavorite")
    public boolean IsFavorite;

    /**
     * Gson can build instances through this no-argument constructor, leaving every field at its
     * Java default until parsed values are set.
     */
    public ConnectivityComponentsModelEntity() {
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getConfigID() {
        return ConfigID;
    }


    public String getComponentKey() {
        return ComponentKey;
    }

    public String getCatalogKey() {
        return CatalogKey;
    }

    public int getLength() {
        return mLength;
    }

    public void setLength(int length) {
        mLength = length;
    }

    public boolean isFavorite() {
        return IsFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        IsFavorite = isFavorite;
    }

    public boolean isEditable() {
        return Editable;
    }

    public void setEditable(boolean editable) {
        Editable = editable;
    }

    public boolean isVisible() {
        return Visible;
    }

    public void setVisible(boolean visible) {
        Visible = visible;
    }
}
