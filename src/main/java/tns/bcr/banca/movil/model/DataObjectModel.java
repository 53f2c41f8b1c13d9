/*
 * Pairs a code with its description. The setters can assign the capitalised fields without this
 * because the parameter names differ from them in case.
 */
package tns.bcr.banca.movil.model;

public class DataObjectModel {
    private String Code;

    private String Description;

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
