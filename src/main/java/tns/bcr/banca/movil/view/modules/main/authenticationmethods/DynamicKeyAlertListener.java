/*
 * Acts as a serializable alert-dismiss callback for DynamicKeyFragment, choosing its behaviour
 * from an action index. Indices 0, 1 and 2 only call the fragment's onDismiss. Any other index
 * also cancels through the fragment's onCancelled.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class DynamicKeyAlertListener implements AlertView, Serializable {
    public final int action;
    public final DynamicKeyFragment fragment;

    public DynamicKeyAlertListener(DynamicKeyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (action) {
            case 0:
                this.fragment.onDismiss();
                return;
            case 1:
                fragment.onDismiss();
                return;
            case 2:
                fragment.onDismiss();
                return;
            default:
                DynamicKeyFragment fragment2 = fragment;
                fragment.onDismiss();
                // onCancelled runs after onDismiss, so the alert is already closed when
                // cancellation starts.
                fragment2.onCancelled();
                return;
        }
    }
}
