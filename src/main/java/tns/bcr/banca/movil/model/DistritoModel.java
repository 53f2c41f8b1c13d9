package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * A district of a canton: its name and id
 */
public class DistritoModel implements Serializable {

    private String name;

    private String id;

    public DistritoModel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
