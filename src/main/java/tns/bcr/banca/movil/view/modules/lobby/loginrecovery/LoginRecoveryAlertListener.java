/*
 * Handles the dismissal of an alert shown during login recovery by sending the stored fragment
 * back to RecoveryMenuFragment. The mode chosen at construction decides how much of that
 * fragment's state is cleared first.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class LoginRecoveryAlertListener implements AlertView, Serializable {

    public final LoginRecoveryFragment fragment;
    public final int mode;

    public LoginRecoveryAlertListener(LoginRecoveryFragment fragment, int mode){
        this.fragment = fragment;
        this.mode = mode;
    }

    /**
     * Mode 0 also dismisses open dialogs, clears the touch flag, hides the keyboard and resets the
     * form, and logs any exception instead of throwing it. Mode 1, and any other value, only
     * clears needsReload before navigating.
     */
    @Override
    public void onDismiss() {
        switch (mode){
            case 0:
                try {
                    fragment.onChildFragmentAttached(new RecoveryMenuFragment());
                    BaseFragmentActivity.dismissDialogs();
                    OnTouchView.setTouched(false);
                    fragment.hideKeyboard();
                    fragment.resetView();

                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                break;
            case 1:
            default:
                fragment.needsReload = false;
                fragment.onChildFragmentAttached(new RecoveryMenuFragment());
                break;
        }
    }
}
