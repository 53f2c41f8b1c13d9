/*
 * Closes the open-account authentication chooser's dialog in a way chosen by kind and action.
 * Kinds 0 and 2 hide the current activity's dialog background and release the global OnTouchView
 * lock before reaching the chooser. Kind 1 and any other value close the chooser's authentication
 * fragment first. The chooser then either finishes authentication or is dismissed, depending on
 * action.
 */
package tns.bcr.banca.movil.view.modules.main.account.openaccount;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ChooserActionDismissListener implements AlertView, Serializable {
    public final int kind;
    public final OpenAccountAuthenticationChooser chooser;
    public final ActionEnum action;

    public ChooserActionDismissListener(OpenAccountAuthenticationChooser chooser,
                                        ActionEnum action, int kind) {
        this.kind = kind;
        this.chooser = chooser;
        this.action = action;
    }

    @Override
    public final void onDismiss() {
        // kind selects which dismiss behaviour this listener performs
        switch (kind) {
            case 0:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                // Only a GET action counts as finished authentication here; a null or any other
                // action dismisses the chooser instead.
                if (action != null && action.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                } else {
                    chooser.onDismiss();
                }
                return;
            case 1:
                chooser.authenticationFragment.onDismiss();
                // Unlike kind 0, any non-null action completes authentication, and a null action
                // only closes the fragment.
                if (action != null) {
                    chooser.onAuthenticationDone();
                }
                return;
            case 2:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                // There is no else branch, so a null or non-GET action leaves the chooser
                // untouched once the background is hidden.
                if (action != null && action.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                }
                return;
            // Values other than 0, 1 and 2 behave exactly like kind 1.
            default:
                chooser.authenticationFragment.onDismiss();
                if (action != null) {
                    chooser.onAuthenticationDone();
                }
                return;
        }
    }
}
