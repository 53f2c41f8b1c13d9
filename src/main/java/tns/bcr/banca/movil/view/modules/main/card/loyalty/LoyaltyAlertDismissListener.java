/*
 * Handles the dismissal of an alert on the loyalty plan screen, with the action picked by the mode
 * given at construction. Modes 0, 1 and 2 close the open dialogs through BaseFragmentActivity, and
 * any other mode calls the fragment's onToolbarRightOption.
 */
package tns.bcr.banca.movil.view.modules.main.card.loyalty;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class LoyaltyAlertDismissListener implements AlertView, Serializable {
    public final LoyaltyPlanFragment fragment;
    public final int mode;

    public LoyaltyAlertDismissListener(LoyaltyPlanFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // The first three cases run the same code, so only values other than 0, 1 and 2 reach the
        // fragment; for example, mode 3 or -1 takes the default branch.
        switch (this.mode) {
            case 0:
                BaseFragmentActivity.dismissDialogs();
                break;
            case 1:
                BaseFragmentActivity.dismissDialogs();
                break;
            case 2:
                BaseFragmentActivity.dismissDialogs();
                break;
            default:
                this.fragment.onToolbarRightOption();
                break;
        }
    }
}
