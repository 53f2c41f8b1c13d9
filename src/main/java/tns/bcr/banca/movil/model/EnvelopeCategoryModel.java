package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * A category an envelope can take: its BCR id, its name and the name of its drawable
 */
public class EnvelopeCategoryModel implements Serializable {

    private int BCRID;

    private String name;

    private String image;

    public int getBCRID() {
        return BCRID;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
