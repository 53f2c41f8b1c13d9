/*
 * Forwards an alert's close to the open-account authentication chooser; both switch branches call
 * chooser.onDismiss(), so the kind value does not change the outcome.
 */
package tns.bcr.banca.movil.view.modules.main.account.openaccount;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class ChooserDismissListener implements AlertView, Serializable {
    public final int kind;
    public final OpenAccountAuthenticationChooser chooser;

    public ChooserDismissListener(OpenAccountAuthenticationChooser chooser, int kind) {
        this.kind = kind;
        this.chooser = chooser;
    }
    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                chooser.onDismiss();
                return;
            default:
                chooser.onDismiss();
                return;
        }
    }
}
