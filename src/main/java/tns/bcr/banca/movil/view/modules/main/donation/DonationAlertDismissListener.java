/*
 * Handles the dismissal of alerts raised while a donation is being authenticated, and reports the
 * outcome back to a DonationAuthenticationChooser. The int given at construction picks one of
 * three behaviours. The stored action decides whether authentication counts as done. Variants 0
 * and 2 first hide the current activity's dialog background and clear the global touch flag. Only
 * variant 0 falls back to the chooser's own dismiss when the action is not GET.
 */
package tns.bcr.banca.movil.view.modules.main.donation;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class DonationAlertDismissListener implements AlertView, Serializable {
    /**
     * Only 0 and 2 have their own branches; 1 and every other value take the default branch.
     */
    public final int bit;
    public final DonationAuthenticationChooser chooser;
    public final ActionEnum action;

    public DonationAlertDismissListener(DonationAuthenticationChooser chooser, ActionEnum action, int bit) {
        this.bit = bit;
        this.chooser = chooser;
        this.action = action;
    }

    @Override
    public void onDismiss() {
        // the variant selects which dismiss behaviour applies
        switch (bit) {
            case 0: {
                DonationAuthenticationChooser chooser = this.chooser;
                BCRMovil.instance.currentActivity.hideDialogBackground();
                // Other donation handlers start a request only while OnTouchView is not touched,
                // so clearing it lets the next tap through.
                OnTouchView.setTouched(false);
                ActionEnum action1 = this.action;
                // The null check runs first, so a null action goes to chooser.onDismiss instead of
                // throwing.
                if (action1 != null && action1.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                } else {
                    chooser.onDismiss();
                }
                return;
            }
            case 2: {
                DonationAuthenticationChooser chooser = this.chooser;
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                ActionEnum action1 = this.action;
                // A null or non-GET action leaves the chooser untouched in this variant.
                if (action1 != null && action1.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                }
                return;
            }
            // Forwards to the chooser's authentication screen, then completes authentication for
            // any non-null action.
            case 1:
            default: {
                DonationAuthenticationChooser chooser = this.chooser;
                chooser.authFragment.onDismiss();
                if (this.action != null) chooser.onAuthenticationDone();
                return;
            }
        }
    }
}
