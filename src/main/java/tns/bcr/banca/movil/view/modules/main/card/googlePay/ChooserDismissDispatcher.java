/*
 * Turns an alert dismiss into a follow-up step on a GooglePayAuthenticationChooser, using a
 * variant number and the action the alert belonged to. Variants 0 and 2 first hide the activity's
 * dialog background and release the touch lock. Variant 0 then finishes authentication for a GET
 * action and otherwise dismisses the chooser; variant 2 does nothing more unless the action is
 * GET. Variant 1 and every unlisted value close the chooser's authentication fragment, then finish
 * authentication whenever any action is set.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ChooserDismissDispatcher implements AlertView, Serializable {
    // Selects which dismiss behaviour this instance performs
    public final int variant;
    public final GooglePayAuthenticationChooser chooser;
    public final ActionEnum action;

    /**
     * actionEnum may be null, and every branch checks for null before reading it.
     */
    public ChooserDismissDispatcher(GooglePayAuthenticationChooser chooser, ActionEnum actionEnum, int i) {
        variant = i;
        this.chooser = chooser;
        this.action = actionEnum;
    }

    @Override
    public final void onDismiss() {
        switch (variant) {
            case 0: {
                GooglePayAuthenticationChooser chooser = this.chooser;
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);

                // A null or non-GET action takes the chooser's dismiss path instead of completing
                // authentication.
                if (this.action != null && this.action.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                } else {
                    chooser.onDismiss();
                }
                return;
            }
            case 1:
                GooglePayAuthenticationChooser chooser2 = this.chooser;
                chooser2.authenticationFragment.onDismiss();
                if (this.action != null) {
                    chooser2.onAuthenticationDone();
                }
                return;
            case 2: {
                GooglePayAuthenticationChooser chooser = this.chooser;
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                if (this.action != null && this.action.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                }
                return;
            }
        }
        // Reached for any variant other than 0, 1 or 2, for example 3 or -1, and does the same as
        // variant 1.
        GooglePayAuthenticationChooser chooser = this.chooser;
        chooser.authenticationFragment.onDismiss();
        if (this.action != null) {
            chooser.onAuthenticationDone();
        }
    }
}
