/*
 * Routes clicks for a CardParameterFragment according to a fixed mode: mode 0 opens the parameter
 * authentication chooser, and every other mode hands the click to the fragment's own onClick.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;

public final class ParameterClickListener implements View.OnClickListener {
    public final int mode;
    public final CardParameterFragment fragment;

    public ParameterClickListener(CardParameterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 acts only when coverageChanged is set and no other touch is in progress. The
        // finally block clears the touch flag even when the chooser constructor throws, so later
        // taps are not blocked.
        switch (this.mode) {
            case 0: {
                try {
                    if (this.fragment.coverageChanged && !OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        new CardConfigParameterAuthenticationChooser(this.fragment, this.fragment.getString(R.string.card_configuration_parameter));
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                } finally {
                    OnTouchView.setTouched(false);
                }
                return;
            }
            default: {
                this.fragment.onClick(view);
                return;
            }
        }
    }
}
