/*
 * Serializable agreement entry holding an integer code and a name. It implements Cloneable without
 * overriding clone, so Object.clone stays protected and can be called only from this class or a
 * subclass.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * Convenios
 */

public class HubAgreementModel implements Cloneable, Serializable {
    private String Name;
    private int Code;

    public HubAgreementModel() {
    }

    public HubAgreementModel(int Code, String Name) {
        this.Code = Code;
        this.Name = Name;
    }

    public int getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
