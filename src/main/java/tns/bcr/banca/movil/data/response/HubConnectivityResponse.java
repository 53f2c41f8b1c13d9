/*
 * Maps the JSON data array to a list of hub category models.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tns.bcr.banca.movil.model.HubCategoryListModel;

public class HubConnectivityResponse extends BaseResponse {

    @SerializedName("data")
    private List<HubCategoryListModel> data;

    /**
     * The accessors are named items, while the field and the JSON key are both data.
     */
    public List<HubCategoryListModel> getItems() {
        return data;
    }

    public void setItems(List<HubCategoryListModel> data) {
        this.data = data;
    }

}
