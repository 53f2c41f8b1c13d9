/*
 * Handles the dismissal of alerts raised during sensitive-data authentication. The integer kind
 * chooses the cleanup, and the optional ActionEnum decides whether the chooser is told that
 * authentication finished or is only dismissed. Kinds 0, 2 and any other value first clear the
 * activity's dialog background and reset the shared touch flag. Kind 1 instead dismisses the
 * chooser's authentication fragment.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class SensitiveDataDismissAction implements AlertView, Serializable {
    public final ActionEnum action;
    public final int kind;
    public final SensitiveDataAuthenticationChooser chooser;

    public SensitiveDataDismissAction(SensitiveDataAuthenticationChooser chooser, ActionEnum action, int kind) {
        this.kind = kind;
        this.chooser = chooser;
        this.action = action;
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 0:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                // Clearing the shared touch flag lets the next tap be handled, because screens
                // skip taps while it is set.
                OnTouchView.setTouched(false);

                // Only a GET action counts as finished authentication here; a null action or any
                // other action just dismisses the chooser.
                if (action != null && action.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                } else {
                    chooser.onDismiss();
                }
                break;
            case 1:
                // Kind 1 leaves the dialog background and touch flag alone and closes only the
                // authentication fragment.
                chooser.authFragment.onDismiss();

                // Any non-null action reports completion here, not just GET.
                if (action != null) {
                    chooser.onAuthenticationDone();
                }
                break;
            case 2:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);

                // Unlike kind 0, a null or non-GET action triggers no chooser callback at all.
                if (action != null && action.equals(ActionEnum.GET)) {
                    chooser.onAuthenticationDone();
                }
                break;
            default:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);

                if (action != null) {
                    chooser.onAuthenticationDone();
                }
                break;
        }
    }
}
