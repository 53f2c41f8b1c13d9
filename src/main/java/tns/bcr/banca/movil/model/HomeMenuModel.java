/*
 * Gson-mapped home menu holding the count key and a list of ItemsHomeModel from the items key.
 * count is stored as received and is not derived from items.size(), so the two values can differ.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeMenuModel implements Serializable {

    @SerializedName(value = "count")
    private int count;

    @SerializedName(value = "items")
    private ArrayList<ItemsHomeModel> items;

    public HomeMenuModel() {
        //Constructor vacio por reflexion
    }

    public int getCount() {
        return count;
    }

    public ArrayList<ItemsHomeModel> getItems() {
        return items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(ArrayList<ItemsHomeModel> items) {
        this.items = items;
    }
}
