/*
 * Handles an alert dismissal on the wallet menu screen. Mode 0 hides loading, dismisses the
 * fragment and clears the touched flag. Any other mode dismisses the fragment and then calls its
 * onResume directly.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import java.io.Serializable;

import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class MenuWalletDismissListener implements AlertView, Serializable {
    public final int mode;
    public final MenuWalletFragment fragment;

    @Override
    public final void onDismiss() {
        switch(mode) {
            case 0: {
                MenuWalletFragment fragment = this.fragment;
                fragment.hideLoading();
                fragment.onDismiss();
                OnTouchView.setTouched(false);
                return;
            }
            default: {
                MenuWalletFragment fragment = this.fragment;
                fragment.onDismiss();
                // Calling onResume by hand reruns the fragment's resume setup without waiting for
                // a lifecycle change.
                fragment.onResume();
            }
        }
    }

    public MenuWalletDismissListener(MenuWalletFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
