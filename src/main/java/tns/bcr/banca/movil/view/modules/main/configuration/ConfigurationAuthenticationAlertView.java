/*
 * Dismiss action for an alert tied to a ConfigurationPasswordAuthenticationChooser, picked by a
 * type code. Cases 0 and 3 hide the dialog background, clear the touched flag and leave through
 * the parent fragment. Cases 1 and 4 dismiss the authentication fragment and leave through it.
 * Case 2 and the default only dismiss the chooser. In every leaving case the chooser's fromLogin
 * flag decides between logging out of the current activity and navigating back.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ConfigurationAuthenticationAlertView implements AlertView, Serializable {

    public final ConfigurationPasswordAuthenticationChooser chooser;
    // Selects which of the bundled dismiss actions this alert runs.
    public final int type;

    public ConfigurationAuthenticationAlertView(ConfigurationPasswordAuthenticationChooser chooser, int type) {
        this.type = type;
        this.chooser = chooser;
    }

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                // When the chooser was reached from login, logout takes the place of navigating
                // back.
                if (chooser.fromLogin) {
                    BCRMovil.instance.currentActivity.logout();
                } else {
                    chooser.parentFragment.navigateBack();
                }
                break;
            case 1:
                // Requires authFragment to be assigned already, which the action listener's
                // default branch does when it creates the authentication fragment.
                chooser.authFragment.onDismiss();
                if (chooser.fromLogin) {
                    BCRMovil.instance.currentActivity.logout();
                } else {
                    chooser.authFragment.navigateBack();
                }
                break;
            case 2:
                chooser.onDismiss();
                break;
            case 3:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                if (chooser.fromLogin) {
                    BCRMovil.instance.currentActivity.logout();
                } else {
                    chooser.parentFragment.navigateBack();
                }
                break;
            case 4:
                chooser.authFragment.onDismiss();
                if (chooser.fromLogin) {
                    BCRMovil.instance.currentActivity.logout();
                } else {
                    chooser.authFragment.navigateBack();
                }
                break;
            default:
                chooser.onDismiss();
                break;
        }
    }
}
