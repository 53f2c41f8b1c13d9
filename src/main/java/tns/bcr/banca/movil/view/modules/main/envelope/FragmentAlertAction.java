/*
 * Handles alert dismissal by mode: 0 sends an EnvelopeFragment back, 1 closes all dialogs, and any
 * other value returns an EnvelopeDetailFragment to its previous screen.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class FragmentAlertAction implements AlertView, Serializable {
    public final int mode;
    public final BaseFragment fragment;

    public FragmentAlertAction(int mode, BaseFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // The stored fragment must match the mode's cast, or onDismiss throws ClassCastException.
        switch (mode) {
            case 0:
                ((EnvelopeFragment)fragment).goBack();
                break;
            case 1:
                BaseFragmentActivity.dismissDialogs();
                break;
            default:
                ((EnvelopeDetailFragment)fragment).goBackToPrevious();
        }
    }
}
