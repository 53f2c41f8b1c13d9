/*
 * Wraps the list of field entries found under the JSON key CustomDataEntry. The list stays null
 * when that key is absent, and setCustomDataEntry replaces the whole list reference.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomDataModel implements Serializable {

    @Expose
    @SerializedName("CustomDataEntry")
    private List<CustomDataEntryModel> customDataEntry;

    public List<CustomDataEntryModel> getCustomDataEntry() {
        return customDataEntry;
    }

    public void setCustomDataEntry(List<CustomDataEntryModel> customDataEntry) {
        this.customDataEntry = customDataEntry;
    }
}
