package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Every action behaves the same way. The fragment is reached through dismissListener.fragment.
 */
public final class FacialBiometryDismissListener implements AlertView, Serializable {
    public final int action;
    public final FacialBiometryFragment$1 dismissListener;

    public FacialBiometryDismissListener(FacialBiometryFragment$1 facialBiometryFragment$1, int i) {
        this.action = i;
        this.dismissListener = facialBiometryFragment$1;
    }

    @Override
    public final void onDismiss() {
        switch (this.action) {
            case 0:
                // The dialog background is hidden first, then the fragment dismisses and hides its
                // loading indicator.
                BCRMovil.instance.currentActivity.hideDialogBackground();
                FacialBiometryFragment facialBiometryFragment = this.dismissListener.fragment;
                facialBiometryFragment.onDismiss();
                facialBiometryFragment.hideLoading();
                return;
            case 1:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                FacialBiometryFragment facialBiometryFragment2 = this.dismissListener.fragment;
                facialBiometryFragment2.onDismiss();
                facialBiometryFragment2.hideLoading();
                return;
            default:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                FacialBiometryFragment facialBiometryFragment3 = this.dismissListener.fragment;
                facialBiometryFragment3.onDismiss();
                facialBiometryFragment3.hideLoading();
                return;
        }
    }
}
