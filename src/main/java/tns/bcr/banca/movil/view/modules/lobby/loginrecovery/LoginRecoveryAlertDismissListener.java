/*
 * Dismiss callback for alerts on the login recovery screen: it clears the fragment's reload flag
 * and replaces the screen with a new recovery menu.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class LoginRecoveryAlertDismissListener implements AlertView, Serializable {

    public final int mode;
    public final LoginRecoveryFragment fragmentRef;

    public LoginRecoveryAlertDismissListener(LoginRecoveryFragment fragmentRef, int mode){
        this.mode = mode;
        this.fragmentRef = fragmentRef;
    }

    @Override
    public void onDismiss() {
        // Both branches run the same two steps, so mode has no effect on the outcome.
        switch (mode){
            case 0:
                fragmentRef.needsReload = false;
                fragmentRef.onChildFragmentAttached(new RecoveryMenuFragment());
                break;
            default:
                fragmentRef.needsReload = false;
                fragmentRef.onChildFragmentAttached(new RecoveryMenuFragment());
                break;
        }
    }
}
