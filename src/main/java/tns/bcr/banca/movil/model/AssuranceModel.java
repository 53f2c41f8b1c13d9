/*
 * Serializable code and description pair; the capitalised fields are reached through normal
 * bean-named accessors.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class AssuranceModel implements Serializable {
    private String Code;
    private String Description;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
