/*
 * Dismiss callback for alerts raised during PIN authentication: onDismiss picks a fixed sequence
 * of steps from the action code given at construction. Some codes clear the dialog background and
 * touch lock before sending the chooser back, and the others notify the chooser's parent fragment
 * before navigating back.
 */
package tns.bcr.banca.movil.view.modules.main.card.pin;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class PinDismissListener implements AlertView, Serializable {
    // Selects which dismiss behaviour runs
    public final int action;
    public final AuthenticationChooserPin chooser;

    public PinDismissListener(AuthenticationChooserPin chooser, int action) {
        super();
        this.action = action;
        this.chooser = chooser;
    }

    @Override
    public final void onDismiss() {
        // Actions 0 and 2 run identical steps, 1 both dismisses and goes back through the parent
        // fragment, and any other value, such as 3 or -1, dismisses the parent but goes back
        // through the chooser.
        switch (this.action) {
            case 0:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                // Clearing the shared touch flag lets the next tap be handled, since
                // PinVerifyFragment.onClick drops taps while it is set.
                OnTouchView.setTouched(false);
                this.chooser.goBack();
                return;
            case 1:
                this.chooser.parentFragment.onDismiss();
                this.chooser.parentFragment.goBack();
                return;
            case 2:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                this.chooser.goBack();
                return;
            default:
                this.chooser.parentFragment.onDismiss();
                this.chooser.goBack();
                return;
        }
    }
}
