/*
 * Handles alerts closing over the SINPEMovilTPTransferFragment. Variant 0 navigates back and then
 * dismisses the activity's dialogs, and any other value reloads the form.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class SINPEMovilTPAlertListener implements AlertView, Serializable {
    // Selects which dismissal behaviour runs
    public final int variant;
    public final SINPEMovilTPTransferFragment fragment;

    public SINPEMovilTPAlertListener(SINPEMovilTPTransferFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (variant) {
            case 0:
                fragment.goOnBack();
                BaseFragmentActivity.dismissDialogs();
                return;
            default:
                fragment.reloadForm();
                return;
        }
    }
}
