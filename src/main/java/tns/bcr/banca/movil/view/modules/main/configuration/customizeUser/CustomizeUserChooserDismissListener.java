/*
 * Decides what happens after an alert in the custom-user authentication step is dismissed,
 * choosing by the type fixed at construction. Types 0, 2 and 3 end in chooser.onAuthenticationDone
 * after different cleanup: 0 hides the dialog background, resets the touch guard and pops the back
 * stack; 2 only hides the background; 3 dismisses the chooser's authFragment. Type 1 and any other
 * value only call the chooser's onDismiss.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.customizeUser;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class CustomizeUserChooserDismissListener implements AlertView, Serializable {
    public final int type;
    public final CustomizeUserAuthenticationChooser chooser;

    public CustomizeUserChooserDismissListener(CustomizeUserAuthenticationChooser chooser, int type) {
        this.type = type;
        this.chooser = chooser;
    }

    @Override
    public final void onDismiss() {
        switch (this.type) {
            case 0:
                CustomizeUserAuthenticationChooser chooser = this.chooser;
                BCRMovil.instance.currentActivity.hideDialogBackground();
                // Resetting the touch flag lets the next tap be handled, because taps are ignored
                // while it is set.
                OnTouchView.setTouched(false);
                BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
                chooser.onAuthenticationDone();
                return;
            case 1:
                this.chooser.onDismiss();
                return;
            case 2:
                CustomizeUserAuthenticationChooser chooser2 = this.chooser;
                BCRMovil.instance.currentActivity.hideDialogBackground();
                chooser2.onAuthenticationDone();
                return;
            case 3:
                CustomizeUserAuthenticationChooser chooser3 = this.chooser;
                chooser3.authFragment.onDismiss();
                chooser3.onAuthenticationDone();
                return;
            default:
                this.chooser.onDismiss();
                return;
        }
    }
}
