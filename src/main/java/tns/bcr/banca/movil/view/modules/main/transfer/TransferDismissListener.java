/*
 * An alert dismiss callback for a VerifyTransferFragment. Every key first closes open dialogs
 * through BaseFragmentActivity.dismissDialogs; key 0 then goes back, key 1 reopens the same
 * fragment instance, and any other key only closes the dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class TransferDismissListener implements AlertView, Serializable
{
    public final int actionKey;
    public final VerifyTransferFragment fragment;

    public TransferDismissListener(VerifyTransferFragment fragment, int key)
    {
        this.actionKey = key;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss()
    {
        int i = this.actionKey;
        VerifyTransferFragment verifyTransferFragment;

        switch(i)
        {
            case 0:
                verifyTransferFragment = this.fragment;

                // Dialogs are closed before navigating, so none stays on top of the next screen.
                BaseFragmentActivity.dismissDialogs();

                verifyTransferFragment.goBack();

                return;
            case 1:
                verifyTransferFragment = this.fragment;

                BaseFragmentActivity.dismissDialogs();

                verifyTransferFragment.openFragment(verifyTransferFragment);

                return;
        }

        BaseFragmentActivity.dismissDialogs();
    }
}
