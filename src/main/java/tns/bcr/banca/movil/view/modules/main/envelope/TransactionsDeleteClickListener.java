/*
 * Click handler for deleting an envelope from its transactions screen: it shows the loading
 * indicator and asks the view model for a DELETE action with the envelope code and the account's
 * formatted number and balance.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import android.view.View;

import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.viewmodel.main.envelope.EnvelopeViewModel;

public final class TransactionsDeleteClickListener implements View.OnClickListener {
    public final EnvelopeTransactionsFragment fragment;

    public TransactionsDeleteClickListener(EnvelopeTransactionsFragment envelopeTransactionsFragment) {
        this.fragment = envelopeTransactionsFragment;
    }

    @Override
    public final void onClick(View view) {
        EnvelopeTransactionsFragment transactionsFragment = this.fragment;
        // Loading is shown before the request starts. The fragment's envelope and account must
        // already be set, or reading them fails after the indicator is up.
        transactionsFragment.showLoading();
        EnvelopeViewModel viewModel = transactionsFragment.viewModel;
        String code = transactionsFragment.envelope.getCode();
        String accountFormated = transactionsFragment.account.getAccountFormated();
        double balance = transactionsFragment.account.getBalance();
        // The fragment itself is passed as the last argument, alongside the DELETE action.
        viewModel.performEnvelopeAction(code, accountFormated, balance, ActionEnum.DELETE, transactionsFragment);
    }
}
