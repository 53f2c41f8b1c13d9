/*
 * Describes one configurable input field for a screen: its id, type, labels, mask, visibility,
 * allowed values, settings and dependencies on other fields, all read from JSON through Gson. It
 * has no setters and no declared constructor, so after deserialization its values can only be
 * read.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomDataEntryModel implements Serializable {

    @Expose
    @SerializedName("DefaultValue")
    private ValueModel defaultValue;

    /**
     * Each dependency is kept as a DependencyModel entry naming a parent field id and a map of
     * values.
     */
    @Expose
    @SerializedName("Dependencies")
    private List<DependencyModel> dependencies;

    @Expose
    @SerializedName("FieldID")
    private String fieldID;

    @Expose
    @SerializedName("FieldType")
    private String fieldType;

    /**
     * A primitive, so it reads false whenever the IsVisible key is missing from the JSON.
     */
    @Expose
    @SerializedName("IsVisible")
    private boolean isVisible;

    @Expose
    @SerializedName("Label")
    private String label;

    @Expose
    @SerializedName("LabelVO")
    private String labelVO;

    @Expose
    @SerializedName("Mask")
    private MaskModel mask;

    /**
     * Plain strings that this class does not parse; any meaning is up to the code that reads them.
     */
    @Expose
    @SerializedName("Restrictions")
    private List<String> restrictions;

    @Expose
    @SerializedName("ScreenID")
    private String screenID;

    @Expose
    @SerializedName("Settings")
    private List<ValueModel> settings;

    @Expose
    @SerializedName("Values")
    private List<ValueModel> values;

    public ValueModel getDefaultValue() {
        return defaultValue;
    }

    public List<DependencyModel> getDependencies() {
        return dependencies;
    }

    public String getFieldID() {
        return fieldID;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelVO() {
        return labelVO;
    }

    public MaskModel getMask() {
        return mask;
    }

    public List<String> getRestrictions() {
        return restrictions;
    }

    public String getScreenID() {
        return screenID;
    }

    public List<ValueModel> getSettings() {
        return settings;
    }

    public List<ValueModel> getValues() {
        return values;
    }

    public boolean isVisible() {
        return isVisible;
    }
}
