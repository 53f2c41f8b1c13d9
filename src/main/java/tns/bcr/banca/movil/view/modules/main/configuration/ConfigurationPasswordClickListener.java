/*
 * Click listener for the password fragment, picked by a type code. Type 0 first flushes pending
 * fragment transactions. It then logs out when the view model is enabled, or otherwise clears the
 * secure flag and returns to main. Any other type closes dialogs and clears the touched flag.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.view.View;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;

public final class ConfigurationPasswordClickListener implements View.OnClickListener {

    public final ConfigurationPasswordFragment fragment;
    // Selects which of the bundled click actions this listener runs.
    public final int type;

    public ConfigurationPasswordClickListener(ConfigurationPasswordFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Queued fragment transactions are executed first, so they are applied before
                // logout or returnToMain act.
                BCRMovil.instance
                        .currentActivity
                        .getSupportFragmentManager()
                        .executePendingTransactions();

                if (fragment.viewModel.enabled) {
                    BCRMovil.instance.currentActivity.logout();
                } else {
                    // The secure flag is cleared only on this path, not before logout.
                    MainActivity.getInstance().setSecureFlagEnabled(false);
                    fragment.returnToMain();
                }
                break;
            default:
                BaseFragmentActivity.dismissDialogs();
                OnTouchView.setTouched(false);
                break;
        }
    }
}
