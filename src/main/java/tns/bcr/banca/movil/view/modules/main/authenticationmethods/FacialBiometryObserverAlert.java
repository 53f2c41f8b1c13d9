package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import io.reactivex.SingleObserver;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Alert dismiss for the two failed face requests of FacialBiometryFragment (action 0: register,
 * any other action: validate); both dismiss the fragment.
 */
public final class FacialBiometryObserverAlert implements AlertView, Serializable {
    public final int action;
    public final FacialBiometryFragment fragment;

    public FacialBiometryObserverAlert(FacialBiometryFragment facialBiometryFragment, int i) {
        this.action = i;
        this.fragment = facialBiometryFragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.action) {
            case 0:
                this.fragment.onDismiss();
                return;
            default:
                this.fragment.onDismiss();
                return;
        }
    }
}
