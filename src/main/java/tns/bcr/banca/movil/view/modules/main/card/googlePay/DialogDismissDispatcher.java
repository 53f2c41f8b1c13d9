/*
 * Forwards an alert dismiss to a HelperCallback's onDismiss. It casts the callback to
 * GooglePayAuthenticationChooser for variants 0 and 1 and to GooglePayCardToActivateFragment for
 * every other variant.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import java.io.Serializable;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class DialogDismissDispatcher implements AlertView, Serializable {
    // Selects which callback type receives the dismiss
    public final int variant;
    public final HelperCallback callback;

    /**
     * The callback's concrete type must match the variant, because onDismiss casts it without a
     * check.
     */
    public DialogDismissDispatcher(HelperCallback helperCallback, int i) {
        variant = i;
        this.callback = helperCallback;
    }

    @Override
    public final void onDismiss() {
        switch (variant) {
            case 0:
                ((GooglePayAuthenticationChooser) this.callback).onDismiss();
                return;
            case 1:
                ((GooglePayAuthenticationChooser) this.callback).onDismiss();
                return;
        }
        ((GooglePayCardToActivateFragment) this.callback).onDismiss();
    }
}
