/*
 * Handles dismissal of alerts from the nested invitation flow by switching on the type given at
 * construction: types 0 and 1 only close the alert.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Dismiss handler for alerts raised from an InvitationNestedListener listener. It reaches the
 * fragment through parent.fragment.
 */
public final class InvitationNestedDismissListener implements AlertView, Serializable {

    public final int type;

    public final InvitationNestedListener parent;

    public InvitationNestedDismissListener(InvitationNestedListener parentListener, int alertType) {
        this.type = alertType;
        this.parent = parentListener;
    }

    @Override
    public final void onDismiss() {
        switch(this.type) {
            case 0:
                BaseFragmentActivity.dismissAlert();
                return;
            case 1:
                BaseFragmentActivity.dismissAlert();
                return;
            default:
                // Any other type skips dismissAlert and instead tells the parent's fragment to
                // dismiss, hide its loading indicator and refresh its view, in that order; parent
                // is only dereferenced in this branch.
                InvitationGPFragment fragment = parent.fragment;
                fragment.onDismiss();
                fragment.hideLoading();
                fragment.refreshView();
                return;
        }
    }
}
