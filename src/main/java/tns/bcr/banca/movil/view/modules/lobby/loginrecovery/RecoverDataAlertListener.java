/*
 * Dismiss callback for recovery data alerts: mode 0 takes an IdSelectionFragment back to the login
 * recovery screen, and any other mode ends the recovery from the data preview by clearing its
 * saved state and going to login.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class RecoverDataAlertListener implements AlertView, Serializable {

    public final int mode;
    public final BaseFragment fragment;

    public RecoverDataAlertListener(int mode, BaseFragment fragment){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        switch (mode){
            case 0:
                IdSelectionFragment selectionFragment = (IdSelectionFragment)fragment;
                selectionFragment.onChildFragmentAttached(LoginRecoveryFragment.getInstance());
                break;
            default:
                // In this branch the fragment must be a RecoverDataPreviewFragment, or the cast
                // throws.
                RecoverDataPreviewFragment previewFragment = (RecoverDataPreviewFragment)fragment;
                // The recovery data, validation model and user id are cleared before navigating,
                // so a later recovery starts from an empty view model.
                previewFragment.viewModel.validationModel = null;
                previewFragment.viewModel.recoveryData = null;
                previewFragment.viewModel.userId = null;
                LobbyActivity.getInstance().setOptionShown(false);
                BaseFragmentActivity.dismissDialogs();
                previewFragment.navigateTo(new LoginFragment());
                break;
        }
    }
}
