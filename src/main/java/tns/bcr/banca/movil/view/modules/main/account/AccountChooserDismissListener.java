/*
 * Dismissal callback for alerts tied to an account authentication chooser, with its behavior fixed
 * by the option number given at construction. Options 0 and 2 take the same steps: hide the
 * current activity's dialog background, clear the touch flag and dismiss the chooser. Option 1
 * acts only on the chooser's resume fragment, and any other value dismisses both the resume
 * fragment and the chooser.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import java.io.Serializable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class AccountChooserDismissListener implements AlertView, Serializable {
    public final int option;
    public final AccountAuthenticationChooser chooser;

    public AccountChooserDismissListener(final AccountAuthenticationChooser chooser, final int option) {
        this.option = option;
        this.chooser = chooser;
    }

    @Override
    public void onDismiss() {
        switch (option) {
            case 0:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                chooser.onDismiss();
                break;
            case 1:
                // Option 1 leaves the chooser itself and the dialog background as they are and
                // also closes the resume fragment.
                chooser.resumeFragment.onDismiss();
                chooser.resumeFragment.closeFragment();
                break;
            case 2:
                BCRMovil.instance.currentActivity.hideDialogBackground();
                OnTouchView.setTouched(false);
                chooser.onDismiss();
                break;
            default:
                chooser.resumeFragment.onDismiss();
                chooser.onDismiss();
                break;
        }
    }
}
