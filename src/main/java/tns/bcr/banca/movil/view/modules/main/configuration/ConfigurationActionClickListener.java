/*
 * Click listener that runs one of three actions picked by its type code, casting the shared
 * callback to a different configuration class in each case. Type 0 dismisses a key fragment. Type
 * 1 forwards the click to the main fragment's onClick. Any other type dismisses the chooser's
 * parent and builds an alternative authentication fragment. The callback's runtime class must
 * match the type, or onClick throws ClassCastException.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.view.View;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.OnTouchView;

public final class ConfigurationActionClickListener implements View.OnClickListener {

    public final HelperCallback callback;
    // Selects which of the bundled click actions this listener runs.
    public final int type;

    public ConfigurationActionClickListener(HelperCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 and the default both set the shared OnTouchView touched flag back to false after
        // dismissing.
        switch (type) {
            case 0:
                ((ConfigurationKeyFragment)callback).onDismiss();
                OnTouchView.setTouched(false);
                break;
            case 1:
                ((ConfigurationMainFragment)callback).onClick(v);
                break;
            default:
                ConfigurationPasswordAuthenticationChooser authChooser = (ConfigurationPasswordAuthenticationChooser)callback;
                authChooser.parentFragment.onDismiss();
                OnTouchView.setTouched(false);
                // The chooser fills both callback arguments, and its fromLogin flag travels in the
                // extra arguments array; the returned fragment is stored on the chooser, where the
                // authentication alert's cases 1 and 4 later reach it.
                authChooser.authFragment = AuthenticationUtils.createAuthMethodFragmentAlt(authChooser.parentFragment, authChooser, authChooser, new Object[]{authChooser.fromLogin});
                break;
        }
    }
}
