/*
 * Alert dismiss handler for EnableAccountAuthChooser that decides, from kind and the stored
 * action, whether authentication counts as done. Kinds 0 to 2 first hide the current activity's
 * dialog background and reset OnTouchView's touched state; any other kind instead dismisses
 * through the chooser's authMethodFragment. Completion runs when the action is GET for kinds 0 and
 * 2, or is merely non-null for kind 1 and the default.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class EnableAccountAuthDismissListener implements AlertView, Serializable {

    public final int kind;
    public final EnableAccountAuthChooser chooser;
    /**
     * May be null; a null action never reaches onAuthenticationDone in any branch.
     */
    public final ActionEnum action;

    public EnableAccountAuthDismissListener(EnableAccountAuthChooser chooser, ActionEnum action, int kind) {
        this.kind = kind;
        this.chooser = chooser;
        this.action = action;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (kind) {
            case 0:
                EnableAccountAuthChooser chooser = this.chooser;
                chooser.getClass();
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                ActionEnum selectedAction = this.action;
                // A null action or any action other than GET just closes the dialog; for example
                // CHANGE triggers no callback here.
                if (selectedAction != null && selectedAction.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                    break;
                }
                break;
            case 1:
                EnableAccountAuthChooser chooser2 = this.chooser;
                chooser2.getClass();
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                // Kind 1 accepts any non-null action, so CHANGE completes authentication here
                // although it would not in kind 0.
                if (this.action != null) {
                    chooser2.onAuthenticationDone();
                    break;
                }
                break;
            case 2:
                EnableAccountAuthChooser chooser3 = this.chooser;
                chooser3.getClass();
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                ActionEnum selectedAction2 = this.action;
                // Kind 2 is the only branch with a fallback: a null or non-GET action calls the
                // chooser's onDismiss instead.
                if (selectedAction2 != null && selectedAction2.equals(ActionEnum.GET)) {
                    chooser3.onAuthenticationDone();
                } else {
                    chooser3.onDismiss();
                }
                break;
            default:
                EnableAccountAuthChooser chooser4 = this.chooser;
                // This path does not itself call hideDialogBackground or setTouched, unlike kinds
                // 0 to 2.
                chooser4.authMethodFragment.onDismiss();
                if (this.action != null) {
                    chooser4.onAuthenticationDone();
                    break;
                }
                break;
        }
    }
}
