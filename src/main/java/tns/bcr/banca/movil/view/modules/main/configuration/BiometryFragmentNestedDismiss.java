package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Mode 0 applies the "DISABLE" rule: dismiss for that code, return to main for any other code,
 * which must not be null. Every other mode just dismisses the fragment.
 */
public final class BiometryFragmentNestedDismiss implements AlertView, Serializable {
    public final int mode;
    public final ConfigurationBiometryFragment$1 outer;

    public BiometryFragmentNestedDismiss(ConfigurationBiometryFragment$1 outer, int mode) {
        this.mode = mode;
        this.outer = outer;
    }

    @Override
    public void onDismiss() {
        switch(mode) {
            default:
                this.outer.fragment.onDismiss();
                break;
            case 0:
                if (this.outer.fragment.viewModel.getBiometryServiceCode().equals("DISABLE")) {
                    this.outer.fragment.onDismiss();
                } else {
                    this.outer.fragment.returnToMain();
                }
                break;
        }

    }
}
