/*
 * Handles alert dismissals on the change-PIN screen. Mode 0 closes dialogs and loading, then
 * replaces the screen with a new WalletFragment set to the add-wallet menu and no selected card.
 * Modes 1 and 2 only clear the PIN fields, and any other mode clears them and also dismisses the
 * fragment.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import java.io.Serializable;

import tns.bcr.banca.movil.model.enums.WalletMenuEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class WalletChangePinDismissListener implements AlertView, Serializable {
    public final int mode;
    public final WalletChangePinFragment fragment;

    @Override
    public final void onDismiss() {
        switch(mode) {
            case 0: {
                BaseFragmentActivity fragment = this.fragment;
                fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                fragment.hideLoading();
                CardFragment walletFragment = new WalletFragment();
                walletFragment.setWalletMenu(WalletMenuEnum.ADD_WALLET);
                // With no selected card, the new wallet screen opens without a card context.
                walletFragment.setSelectedCard(null);
                fragment.replaceFragment(walletFragment);
                return;
            }
            case 1: {
                fragment.resetPinFields();
                return;
            }
            case 2: {
                fragment.resetPinFields();
                return;
            }
            default: {
                WalletChangePinFragment fragment = this.fragment;
                fragment.resetPinFields();
                fragment.onDismiss();
            }
        }
    }

    public WalletChangePinDismissListener(WalletChangePinFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
