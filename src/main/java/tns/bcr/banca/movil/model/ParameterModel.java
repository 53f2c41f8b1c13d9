/*
 * Pairs a parameter name with an allowed flag; the name has only a getter here.
 */
package tns.bcr.banca.movil.model;

public class ParameterModel {

    private String Parameter;

    private boolean Allowed;

    public String getParameter() {
        return Parameter;
    }

    public boolean isAllowed() {
        return Allowed;
    }

    public void setAllowed(boolean allowed) {
        this.Allowed = allowed;
    }
}
