/*
 * Holds one connectivity entry: ids, key, description, category, values, favorite flags and its
 * list of components. Static helpers pick a drawable by connectivity key and insert a hyphen into
 * phone-type service numbers, while getIcon and getCategoryIcon apply them to the instance's own
 * key and category id. clone is a shallow copy, which ConnectivityCategoryModel.clone uses for
 * each entry of its list.
 */
package tns.bcr.banca.movil.model;

import bcr.movil.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import tns.bcr.banca.movil.model.enums.ConnectivityCategoryEnum;
import tns.bcr.banca.movil.model.enums.ConnectivityKeyEnum;

public class ConnectivityModel implements Cloneable, Serializable {

    private int idCategory;

    private String idConnectivity;

    private String connectivityKey;

    private String parentId;

    private String connectivityDesc;

    private String connectivityType;

    private boolean enableAmount;

    private String[] connectivityValues;

    private String categoryKey;

    private String UrlImage;

    @Expose(deserialize = false, serialize = false)
    private boolean filtered = false;

    private boolean isFavorite;

    private boolean isFavoriteActive;

    private boolean isFavoriteTesting;

    @Expose
    @SerializedName("components")
    public List<ConnectivityComponentsModelEntity> ConnectivityComponentsModel;

    private boolean hasFavoriteComponent;

    private boolean hasValues;


    public ConnectivityModel() {
    }

    public int getIcon() {
        return getIcon(getConnectivityKey());
    }

    /**
     * Matching is case-insensitive against each enum code in turn; the key must be non-null
     * because equalsIgnoreCase is called on it, and a key matching none falls back to
     * connectivity_default.
     */
    public static int getIcon(String connectivityKey) {

        int resourceId;

        // Drawable resource ids per connectivity key
        if (connectivityKey.equalsIgnoreCase(ConnectivityKeyEnum.CLARO_POST.getCode())) {
            resourceId = R.drawable.connectivity_claro_post;
        } else if (connectivityKey.equalsIgnoreCase(ConnectivityKeyEnum.DEP_JUD.getCode())) {
            // DEP_JUD shares the claro_post drawable with CLARO_POST.
            resourceId = R.drawable.connectivity_claro_post;
        } else if (connectivityKey.equalsIgnoreCase(ConnectivityKeyEnum.MARCHAMO.getCode())) {
            resourceId = R.drawable.connectivity_marchamo;
        } else {
            resourceId = R.drawable.connectivity_default;
        }

        return resourceId;
    }

    /**
     * Only TELEFONO and RECARGA category ids are formatted; any other id, or a null, empty or
     * under-8-character number, comes back exactly as given.
     */
    public static String getServiceNumberFormated(final int CategoryId, final String serviceNumber) {

        String serviceNumberFormated = serviceNumber;

        if (CategoryId == ConnectivityCategoryEnum.TELEFONO.getCode()
                || CategoryId == ConnectivityCategoryEnum.RECARGA.getCode()) {
            if (serviceNumber != null && !serviceNumber.isEmpty() && serviceNumber.length() >= 8) {

                // Hyphens are stripped first so an already formatted number is not hyphenated
                // twice: "88887777" and "8888-7777" both become "8888-7777", with the hyphen after
                // the fourth digit and the rest kept whatever its length.
                String digits = serviceNumber.replace("-", "");

                serviceNumberFormated =
                        digits.substring(0, 4) + "-" + digits.substring(4);

            }
        }

        return serviceNumberFormated;
    }

    /**
     * Object.clone copies fields one by one, so the clone shares the connectivityValues array and
     * the components list with this object, and a change to an element of either shows in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Delegates to the category class, whose getIcon ignores the id, so this returns the same
     * drawable for every category.
     */
    public int getCategoryIcon() {
        return ConnectivityCategoryModel.getIcon(getIdCategory());
    }

    public int getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public String getIdConnectivity() {
        return idConnectivity;
    }

    public void setIdConnectivity(String idConnectivity) {
        this.idConnectivity = idConnectivity;
    }

    public String getConnectivityDesc() {
        return connectivityDesc;
    }

    public void setConnectivityDesc(String connectivityDescription) {
        this.connectivityDesc = connectivityDescription;
    }

    public String getConnectivityType() {
        return connectivityType;
    }

    public void setConnectivityType(String connectivityType) {
        this.connectivityType = connectivityType;
    }

    public boolean isEnableAmount() {
        return enableAmount;
    }

    public void setEnableAmount(boolean enableAmount) {
        this.enableAmount = enableAmount;
    }

    /**
     * Returns the stored array itself, so writing to its elements changes this object and any
     * shallow clone of it.
     */
    public String[] getConnectivityValues() {
        return connectivityValues;
    }

    public void setConnectivityValues(String[] connectivityValues) {
        this.connectivityValues = connectivityValues;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    public String getConnectivityKey() {
        return connectivityKey;
    }

    public void setConnectivityKey(String connectivityKey) {
        this.connectivityKey = connectivityKey;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean isHasFavoriteComponent() {
        return hasFavoriteComponent;
    }

    public void setHasFavoriteComponent(boolean hasFavoriteComponent) {
        this.hasFavoriteComponent = hasFavoriteComponent;
    }

    public boolean isFavoriteActive() {
        return isFavoriteActive;
    }

    public void setFavoriteActive(boolean isFavoriteActive) {
        this.isFavoriteActive = isFavoriteActive;
    }

    public boolean isHasValues() {
        return hasValues;
    }

    public void setHasValues(boolean hasValues) {
        this.hasValues = hasValues;
    }

    public boolean isFavoriteTesting() {
        return isFavoriteTesting;
    }

    public void setFavoriteTesting(boolean isFavoriteTesting) {
        this.isFavoriteTesting = isFavoriteTesting;
    }

    /**
     * The field is also public, so callers may bypass this getter; both give the same list
     * instance.
     */
    public List<ConnectivityComponentsModelEntity> getConnectivityComponentsModel() {
        return ConnectivityComponentsModel;
    }

    public void setConnectivityComponentsModel(List<ConnectivityComponentsModelEntity> connectivityComponentsModel) {
        ConnectivityComponentsModel = connectivityComponentsModel;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public String getUrlImage() {
        return UrlImage;
    }

    public void setUrlImage(String urlImage) {
        UrlImage = urlImage;
    }
}
