/*
 * Click listener for the email validation screen: mode 0 stops the countdown and returns to the
 * first step of the active recovery flow, and any other mode hands the click to the fragment's own
 * onClick.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.view.View;

import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery.PswRecoverStepOneFragment;

public final class EmailValidationClickListener implements View.OnClickListener {
    public final int mode;
    public final EmailValidationFragment fragment;

    public EmailValidationClickListener(EmailValidationFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                // The countdown is stopped and the progress bar emptied before the flow restarts
                // at its first screen; a validation type other than the two below leaves the
                // fragment where it is.
                fragment.timer.cancel();
                fragment.progressBar.setProgress(0);
                switch (fragment.validationType){
                    case RECOVER_USER:
                        fragment.onChildFragmentAttached(LoginRecoveryFragment.getInstance());
                        break;
                    case RECOVER_PASSWORD:
                        fragment.onChildFragmentAttached(PswRecoverStepOneFragment.getInstance());
                        break;
                }
                break;
            default:
                fragment.onClick(v);
                break;
        }
    }
}
