package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * A password validity period offered on password recovery, in days
 */
public class PswPeriod implements Serializable {

    private String description;

    public PswPeriod(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
