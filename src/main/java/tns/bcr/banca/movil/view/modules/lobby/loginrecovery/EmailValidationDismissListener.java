/*
 * Alert dismiss callbacks for the email validation screen, with each mode running a different
 * cleanup on the shared EmailValidationFragment. The view model that is changed follows
 * fragment.validationType: the login one for RECOVER_USER, the password one for RECOVER_PASSWORD,
 * and neither for any other value. Modes 0 and 2 keep the user on the screen with a cleared input,
 * and modes 1 and 3 send them back to the first step of the flow. Every other mode returns to a
 * new recovery menu.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery.PswRecoverStepOneFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class EmailValidationDismissListener implements AlertView, Serializable {
    public final int mode;
    public final EmailValidationFragment fragment;

    public EmailValidationDismissListener(EmailValidationFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        switch (mode){
            case 0:
                // TextChangeRunnable reads this flag on the next text change: it resets the flag
                // instead of calling updateValidateButton.
                switch (fragment.validationType){
                    case RECOVER_USER:
                        fragment.loginRecoverViewModel.isValidated = true;
                        break;
                    case RECOVER_PASSWORD:
                        fragment.pswRecoverViewModel.recoveryComplete = true;
                        break;
                }
                fragment.clearInput();
                BaseFragmentActivity.dismissDialogs();
                fragment.errorShown = false;
                // This check comes after dismissDialogs, so the time-up alert is raised only once
                // the current dialogs have been dismissed.
                if(fragment.timeExpired){
                    fragment.showTimeUpAlert();
                }
                break;
            case 1:
                // Mode 1 stops the countdown, marks the data as encrypted or the recovery as
                // validated, and then reattaches the first fragment of the flow.
                fragment.timer.cancel();
                fragment.progressBar.setProgress(0);
                switch (fragment.validationType){
                    case RECOVER_USER:
                        fragment.loginRecoverViewModel.isEncrypted = true;
                        fragment.onChildFragmentAttached(LoginRecoveryFragment.getInstance());
                        break;
                    case RECOVER_PASSWORD:
                        fragment.pswRecoverViewModel.recoveryValidated = true;
                        fragment.onChildFragmentAttached(PswRecoverStepOneFragment.getInstance());
                        break;
                }
                BaseFragmentActivity.dismissDialogs();
                fragment.errorShown = false;
                break;
            // Runs the same steps as mode 0.
            case 2:
                switch (fragment.validationType){
                    case RECOVER_USER:
                        fragment.loginRecoverViewModel.isValidated = true;
                        break;
                    case RECOVER_PASSWORD:
                        fragment.pswRecoverViewModel.recoveryComplete = true;
                        break;
                }
                fragment.clearInput();
                BaseFragmentActivity.dismissDialogs();
                fragment.errorShown = false;
                if(fragment.timeExpired){
                    fragment.showTimeUpAlert();
                }
                break;
            case 3:
                // Like mode 1, except that the timer keeps running and neither the dialogs nor
                // errorShown are touched.
                fragment.progressBar.setProgress(0);
                switch (fragment.validationType){
                    case RECOVER_USER:
                        fragment.loginRecoverViewModel.isEncrypted = true;
                        fragment.onChildFragmentAttached(LoginRecoveryFragment.getInstance());
                        break;
                    case RECOVER_PASSWORD:
                        fragment.pswRecoverViewModel.recoveryValidated = true;
                        fragment.onChildFragmentAttached(PswRecoverStepOneFragment.getInstance());
                        break;
                }
                break;
            default:
                // Any mode above 3 or below 0 leaves the flow for a new recovery menu.
                BaseFragmentActivity.dismissDialogs();
                fragment.onChildFragmentAttached(new RecoveryMenuFragment());
                break;
        }
    }
}
