/*
 * Handles the dismissal of alerts in the card PIN request flow, with the chooser and action fixed
 * at construction. Selector 0 hides the dialog background, clears the touch flag, and then either
 * completes authentication or dismisses the chooser. Any other selector closes the chooser's auth
 * fragment first and then completes authentication.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class PinRequestDismissHandler implements AlertView, Serializable {

    // Picks which dismiss behaviour applies
    public final int selector;
    public final CardPinRequestAuthChooser chooser;
    public final ActionEnum action;

    public PinRequestDismissHandler(CardPinRequestAuthChooser chooser, ActionEnum action, int selector) {

        this.selector = selector;
        this.chooser = chooser;
        this.action = action;
    }

    @Override
    public final void onDismiss() {

        switch (this.selector){
            case 0:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                // A null action or any action other than GET takes the dismiss branch.
                if (action != null && action.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                } else {
                    chooser.onDismiss();
                }
                break;
            default:
                // The auth fragment is closed before onAuthenticationDone is called.
                chooser.authFragment.onDismiss();
                chooser.onAuthenticationDone();
                break;
        }

    }
}
