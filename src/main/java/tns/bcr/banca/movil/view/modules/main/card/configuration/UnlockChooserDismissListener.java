/*
 * Turns an AlertView dismissal into a call on a CardConfigUnlockCardAuthenticationChooser, so the
 * chooser can be used as a serializable dismiss callback.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class UnlockChooserDismissListener implements AlertView, Serializable {
    public final int mode;
    public final CardConfigUnlockCardAuthenticationChooser chooser;

    public UnlockChooserDismissListener(CardConfigUnlockCardAuthenticationChooser authenticationChooser, int mode) {
        this.mode = mode;
        this.chooser = authenticationChooser;
    }

    @Override
    public final void onDismiss() {
        // Mode 0 and every other mode both end in chooser.onDismiss(), so the mode value does not
        // change what happens.
        switch (this.mode) {
            case 0: {
                this.chooser.onDismiss();
                return;
            }
            default: {
                this.chooser.onDismiss();
                return;
            }
        }
    }
}
