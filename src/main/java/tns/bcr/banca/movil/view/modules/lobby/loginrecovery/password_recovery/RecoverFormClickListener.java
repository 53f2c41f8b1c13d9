/*
 * Routes a click on the recovery form by the option fixed at construction. Option 0 forwards the
 * view to the form's own onClick, 1 clears the lobby option flag and opens a new LoginFragment,
 * and any other value dismisses the open dialogs.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery;

import android.view.View;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;

public final class RecoverFormClickListener implements View.OnClickListener {
    public final int option;
    public final PswRecoverFormFragment fragment;

    public RecoverFormClickListener(PswRecoverFormFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (option) {
            case 0:
                fragment.onClick(view);
                break;

            case 1:
                // Only the option flag is reset on this path; dynamicKey is left as it is, unlike
                // dismiss option 0, which also opens the login screen.
                LobbyActivity.getInstance().setOptionShown(false);
                fragment.openFragment(new LoginFragment());
                break;

            default:
                BaseFragmentActivity.dismissDialogs();
                break;
        }
    }
}
