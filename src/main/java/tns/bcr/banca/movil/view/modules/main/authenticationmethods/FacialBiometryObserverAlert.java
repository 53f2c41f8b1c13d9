package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import io.reactivex.SingleObserver;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * For action 0 the observer must be a FacialBiometryFragment$2, and for any other action a
 * FacialBiometryFragment$3, or the cast throws.
 */
public final class FacialBiometryObserverAlert implements AlertView, Serializable {
    public final int action;
    public final SingleObserver observer;

    public FacialBiometryObserverAlert(SingleObserver singleObserver, int i) {
        this.action = i;
        this.observer = singleObserver;
    }

    @Override
    public final void onDismiss() {
        switch (this.action) {
            case 0:
                ((FacialBiometryFragment$2) this.observer).fragment.onDismiss();
                return;
            default:
                ((FacialBiometryFragment$3) this.observer).fragment.onDismiss();
                return;
        }
    }
}
