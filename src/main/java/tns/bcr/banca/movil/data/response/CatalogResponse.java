/*
 * Response whose JSON "data" key is mapped by SerializedName onto the items catalog field.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.CatalogArrayModel;

public class CatalogResponse extends BaseResponse {

    @SerializedName("data")
    private CatalogArrayModel items;

    public CatalogArrayModel getItems() {
        return items;
    }

    public void setItems(CatalogArrayModel items) {
        this.items = items;
    }
}
