/*
 * Dismiss handler for alerts raised by a JudicialAuthenticationChooser, where the integer mode
 * picks the reaction. Mode 0 hands the dismissal to the chooser itself. Every other value
 * re-enables the verify fragment's fields and then dismisses the authentication fragment.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class JudicialChooserCloseListener implements AlertView, Serializable {
    public final int mode;
    public final JudicialAuthenticationChooser chooser;

    public JudicialChooserCloseListener(JudicialAuthenticationChooser authenticationChooser, int i) {
        this.mode = i;
        this.chooser = authenticationChooser;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                this.chooser.onDismiss();
                return;
            case 1:
                JudicialAuthenticationChooser chooser1 = this.chooser;
                // The verify fields are re-enabled before the authentication fragment is
                // dismissed, so the form can be used again once the alert closes.
                chooser1.verifyFragment.setFieldsEnabled(true);
                chooser1.authenticationFragment.onDismiss();
                return;
            // Any mode other than 0 and 1 behaves exactly like mode 1.
            default:
                JudicialAuthenticationChooser chooser2 = this.chooser;
                chooser2.verifyFragment.setFieldsEnabled(true);
                chooser2.authenticationFragment.onDismiss();
                return;
        }
    }
}
