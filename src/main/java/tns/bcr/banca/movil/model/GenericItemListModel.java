package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * An item of a generic selection list: its code and the description shown for it
 */
public class GenericItemListModel implements Serializable {

    private String code;

    private String description;

    public GenericItemListModel(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
