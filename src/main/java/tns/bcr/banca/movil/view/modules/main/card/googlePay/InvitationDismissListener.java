/*
 * Closes an alert raised by InvitationGPFragment and then acts on the fragment according to the
 * type given at construction: type 0 calls goBack, type 1 calls goHome, and type 2 or any other
 * value only closes the alert.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class InvitationDismissListener implements AlertView, Serializable {

    public final int type;

    public final InvitationGPFragment fragment;

    public InvitationDismissListener(InvitationGPFragment invitationGPFragment, int alertType) {
        this.type = alertType;
        this.fragment = invitationGPFragment;
    }

    @Override
    public final void onDismiss() {
        // In every case the alert is closed first, before any navigation on the fragment.
        switch(this.type) {
            case 0:
                BaseFragmentActivity.dismissAlert();
                fragment.goBack();
                return;
            case 1:
                BaseFragmentActivity.dismissAlert();
                fragment.goHome();
                return;
            case 2:
                BaseFragmentActivity.dismissAlert();
                return;
            default:
                BaseFragmentActivity.dismissAlert();
                return;
        }
    }
}
