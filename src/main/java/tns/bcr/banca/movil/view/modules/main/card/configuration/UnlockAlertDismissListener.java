/*
 * Turns an alert dismissal into the next step of a CardConfigUnlockCardAuthenticationChooser,
 * using a mode fixed at construction and the action. In every mode a GET action reaches
 * onAuthenticationDone. For other actions, modes 0 and 2 call onDismiss, mode 1 still calls
 * onAuthenticationDone, and higher modes make no chooser call. Modes 0 and 2 hide the dialog
 * background first, and the other modes dismiss the authentication fragment first.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class UnlockAlertDismissListener implements AlertView, Serializable {
    public final int mode;
    public final CardConfigUnlockCardAuthenticationChooser chooser;
    public final ActionEnum action;

    public UnlockAlertDismissListener(CardConfigUnlockCardAuthenticationChooser authenticationChooser, ActionEnum action, int mode) {
        this.mode = mode;
        this.chooser = authenticationChooser;
        this.action = action;
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0: {
                BCRMovil.instance.currentActivity.hideDialogBackground();
                // Only mode 0 releases the shared OnTouchView flag.
                OnTouchView.setTouched(false);
                // Checking for null first means a null action is treated as non-GET and goes to
                // onDismiss.
                if (this.action != null && this.action.equals(ActionEnum.GET)) {
                    this.chooser.onAuthenticationDone();
                } else {
                    this.chooser.onDismiss();
                }
                return;
            }
            case 1: {
                // Mode 1 does not look at the action. It closes the authentication fragment and
                // always reports the authentication as done.
                this.chooser.authenticationFragment.onDismiss();
                this.chooser.onAuthenticationDone();
                return;
            }
            case 2: {
                BCRMovil.instance.currentActivity.hideDialogBackground();
                // Same as mode 0 except that the touch flag is left as it is.
                if (this.action != null && this.action.equals(ActionEnum.GET)) {
                    this.chooser.onAuthenticationDone();
                } else {
                    this.chooser.onDismiss();
                }
                return;
            }
            default: {
                // Any mode above 2 closes the authentication fragment. It continues the chooser
                // only for GET and leaves non-GET actions with no further call.
                this.chooser.authenticationFragment.onDismiss();
                if (this.action != null && this.action.equals(ActionEnum.GET)) {
                    this.chooser.onAuthenticationDone();
                }
                return;
            }
        }
    }
}
