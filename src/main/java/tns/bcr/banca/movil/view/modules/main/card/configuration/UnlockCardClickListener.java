/*
 * Dispatches clicks on the card-unlock screen: selector 0 forwards to the fragment's own handler,
 * and any other value starts the unlock by creating an authentication chooser for the fragment.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;

public final class UnlockCardClickListener implements View.OnClickListener {

    public final UnlockCardFragment fragment;
    // Picks which click action runs
    public final int selector;

    public UnlockCardClickListener(UnlockCardFragment caller, int selector) {
        this.fragment = caller;
        this.selector = selector;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector){
            case 0:
                fragment.onClick(v);
                break;
            default:
                try {
                    // The shared OnTouchView flag stops a second chooser from opening while one is
                    // being created. The finally block clears the flag even when creation throws,
                    // and errors are recorded rather than rethrown.
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        new CardConfigUnlockCardAuthenticationChooser(fragment,
                                fragment.getString(R.string.card_configuration_enable));
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                } finally {
                    OnTouchView.setTouched(false);
                }
                break;

        }
    }
}
