/*
 * Handles the dismissal of the chooser's retry alerts. By mode, it closes the chooser, finishes
 * authentication on the chooser, or finishes it through the authentication fragment's own
 * callback.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class BiometryChooserRetryDismiss implements AlertView, Serializable {
    public final ConfigurationBiometryAuthenticationChooser owner;
    public final int mode;


    public BiometryChooserRetryDismiss(ConfigurationBiometryAuthenticationChooser owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // Mode 0 only closes the chooser. Mode 1 also clears the dialog background and the touched
        // flag before reporting done. Other modes close the authentication fragment first and then
        // report done through its callback, which must be non-null.
        switch(mode){
            case 0:
                owner.onDismiss();
                break;
            case 1:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                owner.onAuthenticationDone();
                break;
            default:
                owner.authenticationFragment.onDismiss();
                owner.authenticationFragment.getCallback().onAuthenticationDone();
                break;

        }

    }
}
