/*
 * Handles clicks on wallet menu buttons, with the action picked by the mode. Mode 0 logs out of
 * VCS and then restarts the lobby by launching LobbyActivity's own intent and finishing the
 * running lobby. Modes 1 and 2 behave the same: they dismiss the fragment and clear the
 * OnTouchView touched flag. Any other mode closes dialogs and opens the system NFC settings
 * screen.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

public final class MenuWalletClickListener implements View.OnClickListener {
    public final int mode;
    public final MenuWalletFragment fragment;

    @Override
    public final void onClick(View v) {
        switch(mode) {
            case 0: {
                MenuWalletFragment fragment = this.fragment;
                fragment.getClass();
                WalletViewModel walletViewModel = BCRMovil.instance.currentActivity.getWalletViewModel();
                walletViewModel.getClass();
                WalletViewModel.logoutVcs();
                // The running lobby is captured before its intent is launched and is finished only
                // afterwards, so the new lobby is started before the old one closes.
                Activity lobby = LobbyActivity.getInstance();
                fragment.startActivity(LobbyActivity.getInstance().getIntent());
                lobby.finish();
                return;
            }
            case 1: {
                this.fragment.onDismiss();
                OnTouchView.setTouched(false);
                return;
            }
            case 2: {
                this.fragment.onDismiss();
                OnTouchView.setTouched(false);
                return;
            }
            default: {
                MenuWalletFragment fragment = this.fragment;
                fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                // This action string is the standard Android intent for the NFC settings page.
                fragment.startActivity(new Intent("android.settings.NFC_SETTINGS"));
            }
        }
    }

    public MenuWalletClickListener(MenuWalletFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
