/*
 * Handles the dismissal of nested ConfigurationBiometryFragment alerts by closing them or
 * returning to the main screen.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class BiometryFragmentNestedDismiss implements AlertView, Serializable {
    public final int mode;
    public final ConfigurationBiometryFragment outer;

    public BiometryFragmentNestedDismiss(ConfigurationBiometryFragment outer, int mode) {
        this.mode = mode;
        this.outer = outer;
    }

    @Override
    public void onDismiss() {
        // Mode 0 only dismisses when the view model's service code is "DISABLE" and otherwise
        // returns to main. Every other mode only dismisses.
        switch(mode) {
            default:
                this.outer.onDismiss();
                break;
            case 0:
                if (this.outer.viewModel.getBiometryServiceCode().equals("DISABLE")) {
                    this.outer.onDismiss();
                } else {
                    this.outer.returnToMain();
                }
                break;
        }

    }
}
