/*
 * Immutable holder of a canton: its fields are set only by the two constructors, and there are no
 * setters.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.List;

/**
 * A canton: its name, id and, when known, its districts
 */
public class CantonModel implements Serializable {

    private String name;

    private String id;

    private List<DistritoModel> distritos;

    /**
     * Leaves distritos null, so callers of getDistritos must handle null when the canton was built
     * without its districts.
     */
    public CantonModel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public CantonModel(String name, String id, List<DistritoModel> distritos) {
        this.name = name;
        this.id = id;
        this.distritos = distritos;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this canton.
     */
    public List<DistritoModel> getDistritos() {
        return distritos;
    }
}
