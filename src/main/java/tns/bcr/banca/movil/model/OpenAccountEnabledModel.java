/*
 * Carries a single flag that says whether opening an account is enabled; it is false until set.
 */
package tns.bcr.banca.movil.model;

public class OpenAccountEnabledModel {

    private boolean openAccountEnabled;

    public boolean getOpenAccountEnabled() {
        return openAccountEnabled;
    }

    public void setOpenAccountEnabled(boolean openAccountEnabled) {
        this.openAccountEnabled = openAccountEnabled;
    }
}
