/*
 * Alert-dismiss callback for EnableCardAuthChooser; both switch branches call the chooser's
 * onDismiss, so the stored variant never changes what happens.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class EnableCardAuthDismissAction implements AlertView, Serializable {

    public final int variant;

    public EnableCardAuthDismissAction(EnableCardAuthChooser chooser, int variant) {
        this.variant = variant;
        this.chooser = chooser;
    }

    public final EnableCardAuthChooser chooser;

    @Override
    public void onDismiss() {
        switch (variant) {
            case 0x0:
                chooser.onDismiss();
                break;
            default:
                chooser.onDismiss();
                break;
        }
    }
}
