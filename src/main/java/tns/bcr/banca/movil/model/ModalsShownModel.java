/*
 * Records how many times a modal identified by a key has been shown, with Gson names "key" and
 * "shownCount".
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModalsShownModel implements Serializable {

    @SerializedName("key")
    private String key;

    /**
     * The JSON name is "shownCount" while the Java field is showCount, so renaming either one
     * independently changes how stored data is read.
     */
    @SerializedName("shownCount")
    private int showCount;

    /**
     * With no key given, the entry uses the fixed key "VIRTUAL_KEY_MODAL".
     */
    public ModalsShownModel(int showCount) {
        this.key = "VIRTUAL_KEY_MODAL";
        this.showCount = showCount;
    }

    public ModalsShownModel(String key, int showCount) {
        this.showCount = showCount;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }
}
