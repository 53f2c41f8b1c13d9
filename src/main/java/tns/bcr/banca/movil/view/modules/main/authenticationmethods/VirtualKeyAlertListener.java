/*
 * Acts as a serializable alert-dismiss callback for VirtualKeyFragment. Each action index calls
 * the fragment's onDismiss, which closes the alert, clears the touch guard and hides loading.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class VirtualKeyAlertListener implements AlertView, Serializable {
    /**
     * VirtualKeyFragment.onError passes 0 when reading the response fails and 1 for other
     * failures; both behave alike.
     */
    public final int action;
    public final VirtualKeyFragment fragment;

    public VirtualKeyAlertListener(VirtualKeyFragment virtualKeyFragment, int i) {
        this.action = i;
        this.fragment = virtualKeyFragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.action) {
            case 0:
                this.fragment.onDismiss();
                return;
            default:
                this.fragment.onDismiss();
                return;
        }
    }
}
