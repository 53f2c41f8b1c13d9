package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Closes the general error shown when an error reply of the account enabling could not be read
 * (kind 0: with a payload, kind 1: without one). Both release the touch lock and dismiss the
 * chooser.
 */
public final class EnableAccountErrorListener implements AlertView, Serializable {
    public final int kind;
    public final EnableAccountAuthChooser chooser;

    public EnableAccountErrorListener(EnableAccountAuthChooser chooser, int kind) {
        this.kind = kind;
        this.chooser = chooser;
    }

    @Override
    public final void onDismiss() {
        OnTouchView.setTouched(false);
        chooser.onDismiss();
    }
}
