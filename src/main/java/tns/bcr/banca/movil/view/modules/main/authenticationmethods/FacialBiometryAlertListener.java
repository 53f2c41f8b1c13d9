/*
 * Acts as a serializable dismiss callback for FacialBiometryFragment alerts, keyed by an action
 * index. Every index closes the alert through the fragment's onDismiss. Only index 1 then launches
 * the selfie SDK.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class FacialBiometryAlertListener implements AlertView, Serializable {
    public final int action;
    public final FacialBiometryFragment fragment;

    public FacialBiometryAlertListener(FacialBiometryFragment facialBiometryFragment, int i) {
        this.action = i;
        this.fragment = facialBiometryFragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.action) {
            case 0:
                this.fragment.onDismiss();
                return;
            case 1:
                FacialBiometryFragment facialBiometryFragment = this.fragment;
                facialBiometryFragment.onDismiss();
                // Called only after onDismiss, so the alert is gone before the SDK is started.
                facialBiometryFragment.launchSelfieSdk();
                return;
            case 2:
                this.fragment.onDismiss();
                return;
            default:
                this.fragment.onDismiss();
                return;
        }
    }
}
