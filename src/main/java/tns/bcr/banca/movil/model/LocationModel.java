/*
 * Code/description pair. The only constructor needs both values, and setters can replace either
 * one. It has no Gson annotations and does not implement Serializable.
 */
package tns.bcr.banca.movil.model;

public class LocationModel {
    private int Code;
    private String Description;

    public LocationModel(int code, String description) {
        Code = code;
        Description = description;
    }

    public int getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
