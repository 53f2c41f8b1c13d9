/*
 * Handles the dismissal of alerts that close the chooser's biometry fragment after hiding the
 * current activity's dialog background.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class BiometryChooserNestedDismiss implements AlertView, Serializable {
    public final int mode;
    public final ConfigurationBiometryAuthenticationChooser chooser;

    public BiometryChooserNestedDismiss(ConfigurationBiometryAuthenticationChooser chooser, int mode) {
        this.mode = mode;
        this.chooser = chooser;
    }

    @Override
    public void onDismiss() {
        // Every mode, listed or not, runs the same two steps, so the stored mode does not change
        // the outcome. The background is always hidden before the fragment is dismissed.
        switch(mode) {
            default:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                this.chooser.biometryFragment.onDismiss();
            break;
            case 0:
            case 1:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                this.chooser.biometryFragment.onDismiss();
                break;

        }

    }
}
