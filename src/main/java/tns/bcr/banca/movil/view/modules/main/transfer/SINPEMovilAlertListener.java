/*
 * Handles alerts closing over the SINPEMovilTransferFragment with three variants. Variant 0
 * reloads the form, variant 1 navigates back and then dismisses the activity's dialogs, and any
 * other value forwards to the fragment's onDismiss.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class SINPEMovilAlertListener implements AlertView, Serializable {
    // Selects which dismissal behaviour runs
    public final int variant;
    public final SINPEMovilTransferFragment fragment;

    public SINPEMovilAlertListener(SINPEMovilTransferFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (variant) {
            case 0:
                fragment.reloadForm();
                return;
            case 1:
                fragment.goOnBack();
                BaseFragmentActivity.dismissDialogs();
                return;
            default:
                fragment.onDismiss();
                return;
        }
    }
}
