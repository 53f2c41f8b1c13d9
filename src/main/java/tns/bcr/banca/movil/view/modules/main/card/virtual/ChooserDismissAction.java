/*
 * Adapts an alert's dismiss callback to a SensitiveDataAuthenticationChooser, keeping the chooser
 * and an integer kind. Kind 0 and every other kind take the same path, so dismissing the alert
 * always ends in the chooser's onDismiss.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ChooserDismissAction implements AlertView, Serializable {
    public final int kind;
    public final SensitiveDataAuthenticationChooser chooser;

    public ChooserDismissAction(SensitiveDataAuthenticationChooser chooser, int kind) {
        this.kind = kind;
        this.chooser = chooser;
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 0:
                chooser.onDismiss();
                break;
            default:
                chooser.onDismiss();
                break;
        }
    }
}
