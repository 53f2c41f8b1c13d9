/*
 * Handles alert dismissals for an AuthenticationChooserWallet, with the mode choosing how the
 * chooser is closed and the action deciding whether authentication counts as finished. Modes 0 and
 * 2 hide the current activity's dialog background, and mode 0 also clears the touched flag. Both
 * then call onAuthenticationDone only when the action is GET, and onDismiss otherwise. Mode 1 and
 * any other mode dismiss the chooser's authMethodFragment and then call onAuthenticationDone for
 * any non-null action.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class WalletAlertDismissListener implements AlertView, Serializable {
    public final int mode;
    public final AuthenticationChooserWallet wallet;
    public final ActionEnum action;

    @Override
    public final void onDismiss() {
        switch(mode) {
            case 0: {
                AuthenticationChooserWallet wallet = this.wallet;
                wallet.getClass();
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                ActionEnum action = this.action;
                // The null test comes first so that a listener built with a null action falls
                // through to onDismiss instead of failing inside equals.
                if (action != null && action.equals(ActionEnum.GET)) {
                    wallet.onAuthenticationDone();
                } else {
                    wallet.onDismiss();
                }
                return;
            }
            case 1: {
                AuthenticationChooserWallet wallet = this.wallet;
                wallet.authMethodFragment.onDismiss();
                // Unlike modes 0 and 2, any non-null action counts here. For example, a non-GET
                // action reaches onDismiss in mode 0 but onAuthenticationDone in mode 1.
                if (this.action != null) {
                    wallet.onAuthenticationDone();
                }
                return;
            }
            case 2: {
                AuthenticationChooserWallet wallet = this.wallet;
                wallet.getClass();
                BCRMovil.instance.currentActivity.hideDialogBackground();
                ActionEnum action = this.action;
                if (action != null && action.equals(ActionEnum.GET)) {
                    wallet.onAuthenticationDone();
                } else {
                    wallet.onDismiss();
                }
                return;
            }
            default: {
                AuthenticationChooserWallet wallet = this.wallet;
                wallet.authMethodFragment.onDismiss();
                if (this.action != null) {
                    wallet.onAuthenticationDone();
                }
            }
        }
    }

    public WalletAlertDismissListener(AuthenticationChooserWallet wallet, ActionEnum action, int mode) {
        this.mode = mode;
        this.wallet = wallet;
        this.action = action;
    }
}
