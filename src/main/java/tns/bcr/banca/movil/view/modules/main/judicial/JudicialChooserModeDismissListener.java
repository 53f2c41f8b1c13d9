/*
 * Dismiss handler for alerts shown by a JudicialAuthenticationChooser; an integer mode and an
 * optional ActionEnum decide whether to retry the chooser's request or just close. Modes 0 and 2
 * first hide the dialog background and clear the global touch flag. They then retry only for GET
 * and otherwise call the chooser's onDismiss. Mode 1 and any other value dismiss the
 * authentication fragment, then retry whenever an action was supplied, whatever it is.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class JudicialChooserModeDismissListener implements AlertView, Serializable {
    public final int mode;
    public final JudicialAuthenticationChooser chooser;
    public final ActionEnum action;

    public JudicialChooserModeDismissListener(JudicialAuthenticationChooser authenticationChooser, ActionEnum actionEnum, int i) {
        this.mode = i;
        this.chooser = authenticationChooser;
        this.action = actionEnum;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                JudicialAuthenticationChooser chooser1 = this.chooser;
                BCRMovil.instance.currentActivity.hideDialogBackground();
                // Clearing the touch flag lets click handlers that check OnTouchView.isTouched()
                // respond again after the alert closes.
                OnTouchView.setTouched(false);
                ActionEnum actionEnum = this.action;
                // A null action, or any action other than GET, leads to a plain dismiss instead of
                // a retry.
                if (actionEnum != null && actionEnum.equals(ActionEnum.GET)) {
                    chooser1.retryRequest();
                    return;
                } else {
                    chooser1.onDismiss();
                    return;
                }
            case 1:
                JudicialAuthenticationChooser chooser2 = this.chooser;
                chooser2.authenticationFragment.onDismiss();
                // Unlike modes 0 and 2, this branch retries for any non-null action, not only GET.
                if (this.action != null) {
                    chooser2.retryRequest();
                    return;
                }
                return;
            case 2:
                JudicialAuthenticationChooser chooser3 = this.chooser;
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                ActionEnum actionEnum2 = this.action;
                if (actionEnum2 != null && actionEnum2.equals(ActionEnum.GET)) {
                    chooser3.retryRequest();
                    return;
                } else {
                    chooser3.onDismiss();
                    return;
                }
            default:
                JudicialAuthenticationChooser chooser4 = this.chooser;
                chooser4.authenticationFragment.onDismiss();
                if (this.action != null) {
                    chooser4.retryRequest();
                    return;
                }
                return;
        }
    }
}
