package tns.bcr.banca.movil.model;

/**
 * Tells the renewal phase of a new automatic saving that the plan's currency changed in the data
 * phase: the data phase sets it, and the renewal phase then checks the form again.
 */
public class NewSavingsCurrencyUpdater {

    private boolean update;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
