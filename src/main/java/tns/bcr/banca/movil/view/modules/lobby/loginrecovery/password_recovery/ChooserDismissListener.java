/*
 * Reacts to an alert being dismissed on the authentication chooser, choosing the cleanup by the
 * option number fixed at construction. Options 0 and 2 run the same steps. Option 1 closes the
 * chooser's methodFragment and then the chooser. Any other value closes methodFragment and calls
 * goBack on it.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ChooserDismissListener implements AlertView, Serializable {
    public final int option;
    public final PswAuthenticationChooserFragment fragment;

    public ChooserDismissListener(PswAuthenticationChooserFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Case 0 and case 2 are identical, so a change to one is not picked up by the other.
        switch (option) {
            case 0:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                fragment.onDismiss();
                break;

            case 1:
                fragment.methodFragment.onDismiss();
                fragment.onDismiss();
                break;

            case 2:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                fragment.onDismiss();
                break;

            default:
                fragment.methodFragment.onDismiss();
                fragment.methodFragment.goBack();
                break;
        }
    }
}
