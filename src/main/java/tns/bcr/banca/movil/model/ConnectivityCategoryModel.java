/*
 * Holds one category and its list of ConnectivityModel entries, plus an expanded flag for display
 * that starts true. getIcon resolves a drawable for the category, and clone produces a copy whose
 * list is new and filled with clones of each entry, so adding to or removing from one copy's list
 * leaves the other's unchanged.
 */
package tns.bcr.banca.movil.model;

import bcr.movil.R;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ConnectivityCategoryModel implements Cloneable {

    private int idCategory;

    private String Description;

    private List<ConnectivityModel> Connectivities;

    private String UrlImage;

    @Expose(deserialize = false, serialize = false)
    private boolean expanded = true;

    public ConnectivityCategoryModel() {
    }

    public int getIcon() {
        return getIcon(getIdCategory());
    }

    /**
     * CategoryId is never read, so any id, known or not, gets the same drawable, and
     * ConnectivityModel.getCategoryIcon inherits that.
     */
    public static int getIcon(final int CategoryId) {

        // Every category uses the same drawable resource
        return R.drawable.connectivity_category;

    }

    @Override
    public ConnectivityCategoryModel clone() throws CloneNotSupportedException {
        ConnectivityCategoryModel connectivityCategoryModel;
        connectivityCategoryModel = (ConnectivityCategoryModel) super.clone();
        // Connectivities must be non-null here; each entry is copied with ConnectivityModel.clone,
        // which is shallow, so their arrays and component lists stay shared with the originals.
        List<ConnectivityModel> connectivityList = new ArrayList<>(Connectivities.size());
        for (ConnectivityModel connectivity : Connectivities) {
            connectivityList.add((ConnectivityModel) connectivity.clone());
        }
        connectivityCategoryModel.setConnectivities(connectivityList);
        return connectivityCategoryModel;
    }

    public List<ConnectivityModel> getConnectivities() {
        return Connectivities;
    }

    public String getDescription() {
        return Description;
    }

    public int getIdCategory() {
        return idCategory;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setConnectivities(List<ConnectivityModel> connectivities) {
        Connectivities = connectivities;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
