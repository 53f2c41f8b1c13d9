package tns.bcr.banca.movil.data.entity;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.model.FavoriteModel;

/**
 * count is kept for serialization but has no getter. getItems hands out the stored list itself, so
 * caller changes show here.
 */
public class FavoriteData implements Serializable {

    private int count;
    private ArrayList<FavoriteModel> items;

    public final ArrayList getItems() {
        return this.items;
    }

    // Other names its callers outside the core folders use for the members above.
    public final ArrayList getFavorites() { return getItems(); }
}
