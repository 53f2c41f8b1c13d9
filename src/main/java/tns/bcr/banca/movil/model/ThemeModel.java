/*
 * Holds a theme's id, key and name as strings that Gson maps from the keys shown.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemeModel implements Serializable {

    @SerializedName("ID_Theme")
    private String idTheme;

    @SerializedName("KeyTheme")
    private String keyTheme;

    /**
     * The Java field is named descripcion but maps to the NameTheme key and is reached through
     * getNameTheme and setNameTheme, so renaming the field does not change the JSON.
     */
    @SerializedName("NameTheme")
    private String descripcion;

    public String getIdTheme() {
        return idTheme;
    }

    public String getKeyTheme() {
        return keyTheme;
    }

    public String getNameTheme() {
        return descripcion;
    }

    public void setIdTheme(String idTheme) {
        this.idTheme = idTheme;
    }

    public void setKeyTheme(String keyTheme) {
        this.keyTheme = keyTheme;
    }

    public void setNameTheme(String descripcion) {
        this.descripcion = descripcion;
    }
}
