/*
 * Holds the notification phase of the savings form: two email addresses and a doValidation flag.
 */
package tns.bcr.banca.movil.model;

public class AutomaticSavingFormNotificationPhaseModel {

    private String firstEmail;
    private String anotherEmail;
    private boolean doValidation;

    public String getFirstEmail() {
        return firstEmail;
    }

    public void setFirstEmail(String firstEmail) {
        this.firstEmail = firstEmail;
    }

    public String getAnotherEmail() {
        return anotherEmail;
    }

    public void setAnotherEmail(String anotherEmail) {
        this.anotherEmail = anotherEmail;
    }

    public boolean getDoValidation() {
        return doValidation;
    }

    public void setDoValidation(boolean doValidation) {
        this.doValidation = doValidation;
    }

    public void clearData(){
        firstEmail = null;
        anotherEmail = null;
        // parseBoolean(null) is false, so clearing leaves doValidation off.
        doValidation = Boolean.parseBoolean(null);
    }
}
