/*
 * Holds a code and description pair for a saving option, and code in the same package can also
 * read the package-private fields directly.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class SavingAllowsModel implements Serializable {
    String Code, Description;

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
