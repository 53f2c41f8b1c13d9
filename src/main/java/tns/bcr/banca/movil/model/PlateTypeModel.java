/*
 * Holds a plate type as a code and description pair of plain strings that stay null until their
 * setters run.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class PlateTypeModel implements Serializable {

    private String Code, Description;

    public String getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
