/*
 * Runs one of two actions on a VerifyTransferFragment, chosen by an integer key fixed at
 * construction, so one class can serve several buttons. The first action asks the fragment's
 * accountViewModel for TRANSFER accounts with ACCOUNTS_VERIFY. The second opens a new
 * AccountListFragment through navigateTo.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.view.View;

import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.view.modules.main.account.AccountListFragment;

public final class TransferActionClickListener implements View.OnClickListener
{
    public final int action;
    public final VerifyTransferFragment fragment;

    public TransferActionClickListener(VerifyTransferFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        VerifyTransferFragment verifyTransferFragment;

        // 0, 2 and 4 verify the transfer accounts; any other key opens the account list
        switch(this.action)
        {
            case 0:
                verifyTransferFragment = this.fragment;

                // The fragment itself is passed as the receiver, so the verification result goes
                // back to it rather than to this listener.
                verifyTransferFragment.accountViewModel.fetchAccountsOfType("TRANSFER", verifyTransferFragment, ActionEnum.ACCOUNTS_VERIFY);

                return;
            case 1:
                verifyTransferFragment = this.fragment;

                verifyTransferFragment.navigateTo(new AccountListFragment());

                return;
            case 2:
                verifyTransferFragment = this.fragment;

                verifyTransferFragment.accountViewModel.fetchAccountsOfType("TRANSFER", verifyTransferFragment, ActionEnum.ACCOUNTS_VERIFY);

                return;
            case 3:
                verifyTransferFragment = this.fragment;

                verifyTransferFragment.navigateTo(new AccountListFragment());

                return;
            case 4:
                verifyTransferFragment = this.fragment;

                verifyTransferFragment.accountViewModel.fetchAccountsOfType("TRANSFER", verifyTransferFragment, ActionEnum.ACCOUNTS_VERIFY);

                return;
        }

        // Keys 1 and 3 open the account list explicitly, and every key that is not matched,
        // negative ones included, reaches this same navigation.
        verifyTransferFragment = this.fragment;

        verifyTransferFragment.navigateTo(new AccountListFragment());
    }
}
