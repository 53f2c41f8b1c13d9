/*
 * Holds one office: its code, its name and its province, canton and district as strings, built
 * only by copying another instance.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class OfficeBCRModel implements Serializable {
    private String Canton;
    private String Code;
    private String Name;
    private String Province;
    private String District;

    /**
     * Copies all five fields through the source's getters. Strings are immutable, so the copy
     * shares no state that can change later. A null argument throws NullPointerException. Being
     * the only constructor, it is the sole way to create an instance in code.
     */
    public OfficeBCRModel(OfficeBCRModel clone) {
        this.Code = clone.getCode();
        this.Name = clone.getName();
        this.Province = clone.getProvince();
        this.Canton = clone.getCanton();
        this.District = clone.getDistrict();
    }

    public String getCanton() {
        return Canton;
    }

    public String getCode() {
        return Code;
    }

    public String getDistrict() {
        return District;
    }

    public String getName() {
        return Name;
    }

    public String getProvince() {
        return Province;
    }

    public void setCanton(String Canton) {
        this.Canton = Canton;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
