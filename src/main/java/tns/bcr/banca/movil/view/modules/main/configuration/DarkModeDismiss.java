/*
 * Handles the dismissal of ConfigurationDarkModeFragment alerts.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class DarkModeDismiss  implements AlertView, Serializable {
    public final ConfigurationDarkModeFragment owner;
    public final int mode;

    public DarkModeDismiss(ConfigurationDarkModeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;

    }

    @Override
    public void onDismiss() {
        // Mode 0 only closes the activity's dialogs and resets the touched flag, without calling
        // the fragment. Every other mode delegates to the fragment's onDismiss.
        switch(mode) {
            default:
                owner.onDismiss();
                break;
            case 0:
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;

        }

    }
}
