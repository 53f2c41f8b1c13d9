/*
 * Forwards an alert's dismiss to the wrapped HomeFragment's onDismiss; the stored kind selects a
 * branch, but kind 1 and every other kind make the same call.
 */
package tns.bcr.banca.movil.view.modules.main;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class HomeDismissWrapper implements AlertView, Serializable {
    public final int actionKind;
    public final HomeFragment alertListener;

    public HomeDismissWrapper(HomeFragment previousListener, int action) {
        this.actionKind = action;
        this.alertListener = previousListener;
    }

    @Override
    public final void onDismiss() {
        switch (this.actionKind) {
            case 1:
                this.alertListener.onDismiss();
                return;
            default:
                this.alertListener.onDismiss();
                return;
        }
    }
}
