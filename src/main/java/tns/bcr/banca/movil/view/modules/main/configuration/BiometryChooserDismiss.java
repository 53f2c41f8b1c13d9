/*
 * Handles the dismissal of alerts shown by ConfigurationBiometryAuthenticationChooser. The mode
 * passed to the constructor picks which cleanup runs, and the action decides whether the chooser
 * is told that authentication finished or only that it closed.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class BiometryChooserDismiss implements AlertView, Serializable {

    public final ConfigurationBiometryAuthenticationChooser owner;
    public final ActionEnum action;
    public final int mode;


    public BiometryChooserDismiss(ConfigurationBiometryAuthenticationChooser owner, ActionEnum action, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onDismiss() {
        // Mode 0 hides the activity's dialog background and resets the shared touched flag itself.
        // Any other mode closes the chooser's authentication fragment instead, and with a null
        // action it then reports nothing further.
        switch (mode) {
            case 0:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                if (action != null && action.equals(ActionEnum.GET))
                    owner.onAuthenticationDone();
                else
                    owner.onDismiss();
                break;
            default:
                owner.authenticationFragment.onDismiss();
                if(action != null)
                    owner.onAuthenticationDone();
                break;
        }

    }
}
