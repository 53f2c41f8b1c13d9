/*
 * Handles alerts closing over the InternalTransferFragment. Variant 0 dismisses the activity's
 * dialogs and then closes the fragment. Any other value reloads the form and leaves the fragment
 * open.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class InternalTransferAlertListener implements AlertView, Serializable {
    // Selects which dismissal behaviour runs
    public final int variant;
    public final InternalTransferFragment fragment;

    public InternalTransferAlertListener(InternalTransferFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (variant) {
            case 0:
                BaseFragmentActivity.dismissDialogs();
                fragment.closeFragment();
                return;
            default:
                fragment.reloadForm();
                return;
        }
    }
}
