/*
 * Sends a click on an account row to the adapter's listener. The listener is read at click time,
 * so one set after binding is still used.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;

import tns.bcr.banca.movil.model.AccountBaseModel;

public final class TransferAccountClickListener implements View.OnClickListener {

    public final int                actionType;
    public final TransferAccountAdapter adapter;
    public final AccountBaseModel   account;

    public TransferAccountClickListener(final TransferAccountAdapter adapter, final AccountBaseModel account,
                                  final int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.account = account;
    }

    @Override
    public void onClick(final View v) {
        // Type 0 selects the account, and any other type opens its detail.
        switch (this.actionType) {
            case 0 -> this.adapter.listener.onAccountSelected(this.account);
            default -> this.adapter.listener.onAccountDetail(this.account);
        }
    }
}
