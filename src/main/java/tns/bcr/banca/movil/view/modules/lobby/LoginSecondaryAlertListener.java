/*
 * Handles an alert's dismissal for the fragment of a WalletPermissionsListener, and `action` picks
 * the path. With 0, every fragment is cleared through the static BaseFragmentActivity helper and
 * then the beep is dismissed. With any other value, the call goes to the fragment's own onDismiss
 * before the beep is dismissed.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class LoginSecondaryAlertListener implements AlertView, Serializable
{
    public final int action;
    public final WalletPermissionsListener owner;

    public LoginSecondaryAlertListener (WalletPermissionsListener owner, int action)
    {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onDismiss()
    {
        switch (action)
        {
            case 0 ->
            {
                // The fragment is read from the owner before the static clear, so dismissBeep
                // still has an object to call afterwards.
                BaseFragmentActivity activity = owner.fragment;
                BaseFragmentActivity.clearAllFragments();
                activity.dismissBeep();
            }
            default ->
            {
                LoginFragment fragment = owner.fragment;
                fragment.onDismiss();
                fragment.dismissBeep();
            }
        }
    }

}
