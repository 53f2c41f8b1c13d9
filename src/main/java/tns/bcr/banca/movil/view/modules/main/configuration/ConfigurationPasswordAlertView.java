/*
 * Dismiss action for an alert on the password fragment, picked by a type code; every case clears
 * the fragment's hasFailed flag and closes dialogs. Type 2 then replaces the screen with a new
 * main configuration fragment. Type 5 does the same only when MainActivity is marked as coming
 * from the configuration screen, after first clearing the secure flag and that marker. All other
 * types stop after closing dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ConfigurationPasswordAlertView implements AlertView, Serializable {

    public final ConfigurationPasswordFragment fragment;
    // Selects which of the bundled dismiss actions this alert runs.
    public final int type;

    public ConfigurationPasswordAlertView(ConfigurationPasswordFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0:
                // hasFailed is reset in every branch before dismissDialogs runs.
                fragment.hasFailed = false;
                BaseFragmentActivity.dismissDialogs();
                break;
            case 1:
                fragment.hasFailed = false;
                BaseFragmentActivity.dismissDialogs();
                break;
            case 2:
                ConfigurationPasswordFragment thisFragment = fragment;
                thisFragment.hasFailed = false;
                BaseFragmentActivity.dismissDialogs();
                thisFragment.replaceFragment(new ConfigurationMainFragment());
                break;
            case 3:
            case 4:
                fragment.hasFailed = false;
                BaseFragmentActivity.dismissDialogs();
                break;
            case 5:
                ConfigurationPasswordFragment fragmentObj = fragment;
                fragmentObj.hasFailed = false;
                BaseFragmentActivity.dismissDialogs();
                // When this marker is false, type 5 acts like the plain cases and only clears
                // hasFailed and closes dialogs.
                if (MainActivity.getInstance().isFromConfigScreen) {
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    MainActivity.getInstance().setFromConfigScreen(false);
                    fragmentObj.replaceFragment(new ConfigurationMainFragment());
                }
                break;
            default:
                fragment.hasFailed = false;
                BaseFragmentActivity.dismissDialogs();
                break;
        }
    }
}
