package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Dismiss handler for alerts raised by the main configuration fragment. Every type calls the
 * fragment's onDismiss first. Types 0 and 3 then go back, and type 1 has the activity go back to the fragment.
 */
public final class ConfigurationMainAlertView implements AlertView, Serializable {

    public final ConfigurationMainFragment fragment;
    // Selects which of the bundled dismiss actions this alert runs.
    public final int type;

    public ConfigurationMainAlertView(ConfigurationMainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0:
                fragment.onDismiss();
                fragment.navigateBack();
                break;
            case 1:
                fragment.onDismiss();
                // Navigation continues from this fragment only after it has been dismissed.
                BCRMovil.instance.currentActivity.goBackTo(fragment);
                break;
            case 2:
                fragment.onDismiss();
                break;
            case 3:
                fragment.onDismiss();
                fragment.navigateBack();
                break;
            case 4:
                fragment.onDismiss();
                break;
            case 5:
                fragment.onDismiss();
                break;
            default:
                fragment.onDismiss();
                break;
        }
    }
}
