/*
 * Handles dismissal of alerts raised for a LoyaltyPlansObserver. Mode 1 forwards to the observer
 * fragment's onDismiss, while mode 0 and every other mode check that the fragment is non-null and
 * then close dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CardAlertDismissHandler implements AlertView, Serializable {

    public final int mode;
    public final LoyaltyPlansObserver target;

    public CardAlertDismissHandler(LoyaltyPlansObserver target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (mode) {
            case 0:
                dismissAfterFailure();
                break;
            case 1:
                target.fragment.onDismiss();
                break;
            default:
                dismissAfterConsumed();
                break;
        }
    }

    private void dismissAfterConsumed() {
        // A null fragment throws NullPointerException on getClass(), so dialogs stay open in that
        // case.
        target.fragment.getClass();
        BaseFragmentActivity.dismissDialogs();
    }

    private void dismissAfterFailure() {
        target.fragment.getClass();
        BaseFragmentActivity.dismissDialogs();
    }
}
