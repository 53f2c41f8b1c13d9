/*
 * Runs one of several dismiss behaviours for alerts raised from HomeFragment, chosen by the
 * integer kind fixed at construction. Every kind closes open dialogs; kind 1 uses the fragment's
 * own dismissDialogs, and kind 2 then reloads account data. Kind 4 and unknown kinds also reset
 * the OnTouchView touched flag.
 */
package tns.bcr.banca.movil.view.modules.main;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class HomeDismissAction implements AlertView, Serializable {
    public final int actionKind;
    public final HomeFragment homeFragment;

    public HomeDismissAction(HomeFragment homeFragment, int i) {
        this.actionKind = i;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.actionKind) {
            case 0:
                BaseFragmentActivity.dismissDialogs();
                return;
            case 1:
                this.homeFragment.dismissDialogs();
                return;
            case 2:
                HomeFragment homeFragment = this.homeFragment;
                BaseFragmentActivity.dismissDialogs();
                homeFragment.loadAccountsData();
                return;
            case 3:
                BaseFragmentActivity.dismissDialogs();
                return;
            case 4:
                // Loading is hidden first, so no spinner remains once the dialogs and touch flag
                // are cleared.
                this.homeFragment.dismissLoading();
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
