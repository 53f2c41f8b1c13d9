/*
 * Handles clicks on the card maintenance screen. Mode 0 logs out of VCS, resets the wallet view
 * model's live data and goes back. Any other mode dismisses the fragment and clears the touched
 * flag.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.view.View;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

public final class WalletMaintenanceClickListener implements View.OnClickListener {
    public final int mode;
    public final CardMaintenanceFragment fragment;

    @Override
    public final void onClick(View v) {
        switch(mode) {
            case 0: {
                CardMaintenanceFragment fragment = this.fragment;
                fragment.getClass();
                WalletViewModel walletViewModel = BCRMovil.instance.currentActivity.getWalletViewModel();
                walletViewModel.getClass();
                WalletViewModel.logoutVcs();
                // The reset runs after logout and before goBack, so the previous screen is reached
                // only once the view model has been reset.
                walletViewModel.resetLiveData();
                fragment.goBack();
                return;
            }
            default: {
                fragment.onDismiss();
                OnTouchView.setTouched(false);
            }
        }
    }

    public WalletMaintenanceClickListener(CardMaintenanceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
