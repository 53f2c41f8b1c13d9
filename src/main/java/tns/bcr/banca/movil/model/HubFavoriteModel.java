/*
 * A favorite's identity is its FavoriteId alone, because equals and hashCode read no other field.
 * Two favorites with the same id but different descriptions or service numbers are therefore
 * equal. A HashSet keeps only one of them, and List.contains, indexOf and remove match by id. The
 * selected flag is display state and plays no part in identity.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Modelo de clase que almacena la información correspondiente de los frecuentes de usuario.
 */
public class HubFavoriteModel implements Cloneable, Serializable {

    private String CodeAgreement;
    private String CodeConnectivity;
    private String DescriptionAgreement;
    private String DescriptionConnectivity;
    private String DescriptionFavorite;
    private String FavoriteId;
    private String ServiceNumber;
    /**
     * Defaults to false and is ignored by equals and hashCode, so toggling it never changes how
     * the object matches.
     */
    private boolean selected;

    public HubFavoriteModel(){

    }

    /**
     * Builds a lookup key. For example, list.indexOf(new HubFavoriteModel("7")) finds the stored
     * favorite whose FavoriteId is "7", whatever its other fields hold.
     */
    public HubFavoriteModel(String favoriteId) {
        this.FavoriteId = favoriteId;
        this.selected = false;
    }

    /**
     * Sets every String field but leaves selected at false.
     */
    public HubFavoriteModel(String codeAgreement, String codeConnectivity, String descriptionAgreement, String descriptionConnectivity, String descriptionFavorite, String favoriteId, String serviceNumber) {
        CodeAgreement = codeAgreement;
        CodeConnectivity = codeConnectivity;
        DescriptionAgreement = descriptionAgreement;
        DescriptionConnectivity = descriptionConnectivity;
        DescriptionFavorite = descriptionFavorite;
        FavoriteId = favoriteId;
        ServiceNumber = serviceNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // HubFavoriteModel even with the same id. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        HubFavoriteModel that = (HubFavoriteModel) o;
        // Objects.equals accepts nulls, so two favorites that both have a null FavoriteId are
        // equal.
        return Objects.equals(FavoriteId, that.FavoriteId);
    }

    public String getCodeAgreement() {
        return CodeAgreement;
    }

    public String getCodeConnectivity() {
        return CodeConnectivity;
    }

    public String getDescriptionAgreement() {
        return DescriptionAgreement;
    }

    public String getDescriptionConnectivity() {
        return DescriptionConnectivity;
    }

    public String getDescriptionFavorite() {
        return DescriptionFavorite;
    }

    public String getFavoriteId() {
        return FavoriteId;
    }

    public String getServiceNumber() {
        return ServiceNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects always share a hash.
        // Objects.hash(x) is 31 + x.hashCode(), and a null id gives 31.
        return Objects.hash(FavoriteId);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCodeAgreement(String codeAgreement) {
        CodeAgreement = codeAgreement;
    }

    public void setCodeConnectivity(String codeConnectivity) {
        CodeConnectivity = codeConnectivity;
    }

    public void setDescriptionAgreement(String descriptionAgreement) {
        DescriptionAgreement = descriptionAgreement;
    }

    public void setDescriptionConnectivity(String descriptionConnectivity) {
        DescriptionConnectivity = descriptionConnectivity;
    }

    public void setDescriptionFavorite(String descriptionFavorite) {
        DescriptionFavorite = descriptionFavorite;
    }

    /**
     * Changing the id of a favorite already stored in a HashSet or used as a HashMap key changes
     * its hash, and it can no longer be found there. Remove it before the change and add it again
     * afterwards.
     */
    public void setFavoriteId(String favoriteId) {
        FavoriteId = favoriteId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setServiceNumber(String serviceNumber) {
        ServiceNumber = serviceNumber;
    }
}
