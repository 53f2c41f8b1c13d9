/*
 * Handles dismissal of FacialBiometryFragment alerts by clearing the dialog background on the
 * current activity, closing the alert through the fragment's onDismiss and hiding the loading
 * indicator.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Every action behaves the same way. The fragment is held directly.
 */
public final class FacialBiometryDismissListener implements AlertView, Serializable {
    public final int action;
    public final FacialBiometryFragment fragment;

    public FacialBiometryDismissListener(FacialBiometryFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.action) {
            case 0:
                // The background is cleared on whatever activity BCRMovil currently records, which
                // need not be the fragment's own host.
                BCRMovil.instance.currentActivity.hideDialogBackground();
                FacialBiometryFragment facialBiometryFragment = this.fragment;
                facialBiometryFragment.onDismiss();
                // Hiding the loading indicator comes last, after the background and the alert are
                // both gone.
                facialBiometryFragment.hideLoading();
                return;
            case 1:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                FacialBiometryFragment facialBiometryFragment2 = this.fragment;
                facialBiometryFragment2.onDismiss();
                facialBiometryFragment2.hideLoading();
                return;
            default:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                FacialBiometryFragment facialBiometryFragment3 = this.fragment;
                facialBiometryFragment3.onDismiss();
                facialBiometryFragment3.hideLoading();
                return;
        }
    }
}
