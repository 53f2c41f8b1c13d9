/*
 * Holds a plan's code, description and label, each with a getter and a setter and no other logic.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class PlanBCRModel implements Serializable {

    private String Code;

    private String Description;

    private String Label;

    public String getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public String getLabel() {
        return Label;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setLabel(String Label) {
        this.Label = Label;
    }
}
