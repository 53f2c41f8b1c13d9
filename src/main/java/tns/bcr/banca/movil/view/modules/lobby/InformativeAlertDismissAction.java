/*
 * Dismiss callback for alerts on the informative screen: onDismiss closes the open dialogs and
 * clears the shared touched flag, so the screen accepts taps again.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

// Alert dismiss handler for the informative screen's alerts.
public final class InformativeAlertDismissAction implements AlertView, Serializable {
    /**
     * Picks the switch branch in onDismiss; every branch (0, 1 and any other value) runs the same
     * two steps, so the value does not change the outcome.
     */
    public final int kind;
    public final CallPermissionListener fragment;

    public InformativeAlertDismissAction(CallPermissionListener listener, int i) {
        this.kind = i;
        this.fragment = listener;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
            case 1:
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
            default:
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                return;
        }
    }
}
