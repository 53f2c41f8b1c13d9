/*
 * Holds the hub's category list, the Favorites list and a second favorites list named
 * favoritesEarrings. Only Favorites has a setter, so the other lists arrive through reflection.
 * clone is shallow: the copy shares the same list objects, so adding or removing an entry through
 * either object shows in both.
 */
package tns.bcr.banca.movil.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * Modelo de clase de datos, en donde se almacenan las categoria y frecuentes opcion menu HUB.
 */
public class HubCategoryListModel implements Serializable, Cloneable {
    private List<HubCategoryModel> Categories;
    private List<HubFavoriteModel> Favorites;
    private List<HubFavoriteModel> favoritesEarrings;


    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public HubCategoryListModel() {
    }

    /**
     * The getter name differs from the field, so a field-based serializer maps the key Categories.
     */
    public List<HubCategoryModel> getCategoryList() {
        return Categories;
    }

    public List<HubFavoriteModel> getFavorites() {
        return Favorites;
    }

    public List<HubFavoriteModel> getFavoritesEarrings() {
        return favoritesEarrings;
    }

    public void setFavorites(List<HubFavoriteModel> favorites) {
        Favorites = favorites;
    }
}
