package tns.bcr.banca.movil.view.modules.main.configuration;

import android.view.View;

import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

/**
 * Click handler whose owner is the main configuration fragment. Type 0 opens the biometry
 * screen, and any other value only dismisses.
 */
public final class ConfigurationBiometryClickListener implements View.OnClickListener {

    public final ConfigurationMainFragment owner;
    // Selects which of the bundled click actions this listener runs.
    public final int type;

    public ConfigurationBiometryClickListener(ConfigurationMainFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // The view model already holds DISABLE when the biometry fragment is created.
                owner.viewModel.biometryService = ConfigurationViewModel.BiometryServiceEnum.DISABLE;
                owner.openFragment(new ConfigurationBiometryFragment());
                break;
            default:
                owner.onDismiss();
                break;
        }
    }
}
