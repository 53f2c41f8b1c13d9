/*
 * Runs one of several dismissal actions when an alert closes, picked by the integer given at
 * construction. Variants 0 and 1 do the same thing: they close the activity's dialogs and clear
 * the touch flag. Variant 2 forwards to a ContactSelectionFragment, and any other value treats the
 * target as a DTRTransferFragment that is dismissed, navigated back and reloaded.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AlertDismissListener implements AlertView, Serializable {
    // Selects which dismissal behaviour runs
    public final int variant;
    /**
     * Untyped and cast only inside onDismiss, so a variant paired with the wrong fragment type
     * fails there with a ClassCastException.
     */
    public final Object target;

    public AlertDismissListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (variant) {
            case 0:
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
            case 1:
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
            case 2:
                ((ContactSelectionFragment) target).onDismiss();
                return;
            default:
                DTRTransferFragment fragment = (DTRTransferFragment) target;
                fragment.onDismiss();
                fragment.goOnBack();
                fragment.reloadForm();
                return;
        }
    }
}
