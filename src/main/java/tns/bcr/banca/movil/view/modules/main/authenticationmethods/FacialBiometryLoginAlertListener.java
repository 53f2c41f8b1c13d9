/*
 * Ends a FacialBiometryFragment flow by leaving the authenticated area once the alert is
 * dismissed. With a secure session, it shows a new LoginFragment, clears the stored user and the
 * secure flag, and hides the fragment's loading indicator. Without one, it returns to the lobby.
 * Every action index takes the same path.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.lobby.LoginFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class FacialBiometryLoginAlertListener implements AlertView, Serializable {
    public final int action;
    public final FacialBiometryFragment fragment;

    public FacialBiometryLoginAlertListener(FacialBiometryFragment facialBiometryFragment, int i) {
        this.action = i;
        this.fragment = facialBiometryFragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.action) {
            case 0:
                // isSecure is read here and cleared below, so a second dismissal after the first
                // would take the lobby path instead.
                if (BCRMovil.instance.isSecure) {
                    LoginFragment loginFragment = new LoginFragment();
                    // The fragment is used only as a BaseFragmentActivity, to hide its loading
                    // indicator once navigation has started.
                    BaseFragmentActivity baseFragmentActivity = this.fragment;
                    BCRMovil.instance.currentActivity.goWithoutPopBackFromDownToUp(loginFragment);
                    // Session state is cleared right after navigating, so later code sees no user
                    // and a non-secure state.
                    BCRMovil.instance.user = null;
                    BCRMovil.instance.isSecure = false;
                    baseFragmentActivity.hideLoading();
                    return;
                }
                BCRMovil.instance.currentActivity.goLobby();
                return;
            default:
                if (BCRMovil.instance.isSecure) {
                    LoginFragment loginFragment2 = new LoginFragment();
                    BaseFragmentActivity baseFragmentActivity2 = this.fragment;
                    BCRMovil.instance.currentActivity.goWithoutPopBackFromDownToUp(loginFragment2);
                    BCRMovil.instance.user = null;
                    BCRMovil.instance.isSecure = false;
                    baseFragmentActivity2.hideLoading();
                    return;
                }
                BCRMovil.instance.currentActivity.goLobby();
                return;
        }
    }
}
