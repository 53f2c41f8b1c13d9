/*
 * Handles the dismissal of ConfigurationBiometryFragment alerts, either closing the dialog or
 * sending the user back to the main screen depending on mode.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class BiometryFragmentDismiss implements AlertView, Serializable {
    public final int mode;
    public final ConfigurationBiometryFragment owner;

    public BiometryFragmentDismiss(ConfigurationBiometryFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // Mode 0 always returns to main. Mode 1 only dismisses when the service code is "DISABLE"
        // and returns to main otherwise, so that code must be non-null in mode 1. Other modes only
        // dismiss.
        switch (mode) {
            default:
                owner.onDismiss();
                break;
            case 0:
                owner.returnToMain();
                break;
            case 1:
                if (owner.viewModel.getBiometryServiceCode().equals("DISABLE"))
                    owner.onDismiss();
                else
                    owner.returnToMain();
                break;
        }

    }
}
