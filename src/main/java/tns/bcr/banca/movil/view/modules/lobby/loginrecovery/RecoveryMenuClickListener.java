/*
 * Click listener for the recovery menu: mode 0 opens the first step of password recovery, mode 1
 * forwards the click to RecoveryMenuFragment.onClick, and any other mode opens login recovery.
 * RecoveryMenuFragment uses mode 1 for its menu views and modes 2 and 0 for the alert buttons.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.view.View;

import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery.PswRecoverStepOneFragment;

public final class RecoveryMenuClickListener implements View.OnClickListener {

    public final RecoveryMenuFragment fragment;
    public final int mode;

    public RecoveryMenuClickListener(RecoveryMenuFragment containerFragment, int mode){
        this.fragment = containerFragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                fragment.navigateTo(new PswRecoverStepOneFragment());
                break;
            case 1:
                fragment.onClick(v);
                break;
            default:
                fragment.navigateTo(new LoginRecoveryFragment());
                break;
        }
    }
}
