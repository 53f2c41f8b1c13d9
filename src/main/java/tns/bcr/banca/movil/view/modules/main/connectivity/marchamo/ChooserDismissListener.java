package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Closes an error alert of the marchamo authentication. Kinds 0 and 2 are the alerts shown on the
 * activity (no authentication screen), 1 and 3 those shown on the authentication screen. Either
 * way the chooser is dismissed so the user can try again; the action that failed is kept.
 */
public final class ChooserDismissListener implements AlertView, Serializable {
    public final int kind;
    public final MarchamoAuthenticationChooser chooser;
    public final ActionEnum action;

    public ChooserDismissListener(MarchamoAuthenticationChooser chooser, ActionEnum action, int kind) {
        this.kind = kind;
        this.chooser = chooser;
        this.action = action;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
            case 2:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                chooser.onDismiss();
                return;
            default:
                OnTouchView.setTouched(false);
                chooser.onDismiss();
                return;
        }
    }
}
