/*
 * Routes a click on the PIN screen to WalletPINFragment: kind 0 finishes the PIN flow with true,
 * and any other kind dismisses it through onDismiss.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.view.View;

public final class WalletPinClickListener implements View.OnClickListener {
    public final WalletPINFragment fragment;
    public final int kind;

    public WalletPinClickListener(WalletPINFragment walletPINFragment, int i) {
        this.kind = i;
        this.fragment = walletPINFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.finishPinFlow(true);
                return;
            default:
                this.fragment.onDismiss();
                return;
        }
    }
}
