/*
 * Holds a Gson response that lists CDPsModel entries and a banner tree, each returned by a plain
 * getter.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserCDPsModel implements Serializable {

    @Expose
    @SerializedName("CDPs")
    private List<CDPsModel> cdps;

    @Expose
    @SerializedName("Banner")
    public List<Banner> banner;

    /**
     * A banner node with a key, a value and a tooltip that may be null. Items nests further Banner
     * nodes, so banners form a tree of any depth. As a non-static inner class, each instance is
     * tied to an enclosing UserCDPsModel.
     */
    public class Banner implements Serializable {

        @Expose
        @SerializedName("Key")
        private String key;

        @Expose
        @SerializedName("Value")
        private String value;

        @Expose
        @SerializedName("Items")
        private List<Banner> items;

        @Expose
        @SerializedName("Tooltip")
        private String tooltip;

        public List<Banner> getItems() {
            return items;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public String getTooltip() {
            return tooltip;
        }
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public List<CDPsModel> getCdps() {
        return cdps;
    }
}
