/*
 * Mutable holder of a name, an id and a list of CantonModel entries.
 */
package tns.bcr.banca.movil.model.enums;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.CantonModel;

public class ProvinciaModel {
    private String name;
    private String id;
    private ArrayList<CantonModel> canton;

    /**
     * This constructor leaves canton null until setCanton is called, so callers of getCanton must
     * handle null.
     */
    public ProvinciaModel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public ProvinciaModel(String name, String id, ArrayList<CantonModel> canton) {
        this.name = name;
        this.id = id;
        this.canton = canton;
    }

    /**
     * Returns the stored list itself, so changes made through it appear in this model.
     */
    public ArrayList<CantonModel> getCanton() {
        return canton;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCanton(ArrayList<CantonModel> canton) {
        this.canton = canton;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
