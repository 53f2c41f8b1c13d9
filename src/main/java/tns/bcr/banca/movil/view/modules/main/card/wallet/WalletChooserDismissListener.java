/*
 * Whatever the mode, dismissing the alert simply calls the chooser's onDismiss.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class WalletChooserDismissListener implements AlertView, Serializable {
    public final int mode;
    public final AuthenticationChooserWallet wallet;

    @Override
    public final void onDismiss() {
        switch(mode) {
            case 0: {
                wallet.onDismiss();
                return;
            }
            default: {
                wallet.onDismiss();
            }
        }
    }

    public WalletChooserDismissListener(AuthenticationChooserWallet wallet, int mode) {
        this.mode = mode;
        this.wallet = wallet;
    }
}
