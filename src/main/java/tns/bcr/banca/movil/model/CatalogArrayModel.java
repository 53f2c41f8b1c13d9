/*
 * Wrapper around a list of catalog items under the Items key. The constructor and setter store the
 * list by reference and the getter returns that same list, so changes made on either side are
 * shared.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CatalogArrayModel {

    @SerializedName("Items")
    private ArrayList<CatalogModel> items;

    public CatalogArrayModel(ArrayList<CatalogModel> items) {
        this.items = items;
    }

    public ArrayList<CatalogModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<CatalogModel> items) {
        this.items = items;
    }
}
