/*
 * Decides where to navigate when an alert raised from the password recovery form is dismissed,
 * using the option fixed at construction. Option 0 drops the dynamic key and secure flag and opens
 * login. Option 1 returns to the form's singleton. Any other value marks recovery as validated,
 * drops the same session values and returns to the step one singleton.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class RecoverFormDismissListener implements AlertView, Serializable {
    public final int option;
    public final PswRecoverFormFragment fragment;

    public RecoverFormDismissListener(PswRecoverFormFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        switch (option) {
            case 0:
                BaseFragmentActivity.hideKeyboard();
                // Both this branch and the default one null the dynamic key and clear isSecure
                // before leaving the form.
                BCRMovil.instance.dynamicKey = null;
                BCRMovil.instance.isSecure = false;
                LobbyActivity.getInstance().setOptionShown(false);
                fragment.openFragment(new LoginFragment());
                break;

            case 1:
                BaseFragmentActivity.hideKeyboard();
                fragment.returnToFragment(PswRecoverFormFragment.getInstance());
                break;

            default:
                BaseFragmentActivity.hideKeyboard();
                // Step one's onResume and its text watcher read recoveryValidated from their view
                // model to clear the user field once.
                fragment.viewModel.recoveryValidated = true;
                BCRMovil.instance.dynamicKey = null;
                BCRMovil.instance.isSecure = false;
                fragment.returnToFragment(PswRecoverStepOneFragment.getInstance());
                break;
        }
    }
}
