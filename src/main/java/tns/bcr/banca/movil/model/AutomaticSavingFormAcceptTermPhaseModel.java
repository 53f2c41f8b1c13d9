/*
 * Holds whether the terms were accepted in the automatic saving form.
 */
package tns.bcr.banca.movil.model;

public class AutomaticSavingFormAcceptTermPhaseModel {

    /**
     * parseBoolean(null) returns false, so the flag starts false, the same value clearData
     * restores.
     */
    boolean acceptedTerms = Boolean.parseBoolean(null);

    public void clearData(){
        acceptedTerms = false;
    }

    public boolean getAcceptedTerms() {
        return acceptedTerms;
    }

    public void setAcceptedTerms(boolean acceptedTerms) {
        this.acceptedTerms = acceptedTerms;
    }
}
