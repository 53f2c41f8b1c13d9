/*
 * Alert-dismiss callback for the envelope manage screen: when the alert closes, it runs the
 * fragment's own onDismiss and then goBack, so the screen is left after the alert.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class EnvelopeManageAlertListener implements AlertView, Serializable {
    public final int type;
    public final EnvelopeManageFragment fragment;

    public EnvelopeManageAlertListener(EnvelopeManageFragment envelopeManageFragment, int i) {
        this.type = i;
        this.fragment = envelopeManageFragment;
    }

    @Override
    public final void onDismiss() {
        // Both branches run the same two steps, so every type value gives the same result.
        switch (this.type) {
            case 0: {
                EnvelopeManageFragment manageFragment = this.fragment;
                manageFragment.onDismiss();
                manageFragment.goBack();
                return;
            }
            default: {
                EnvelopeManageFragment manageFragment = this.fragment;
                manageFragment.onDismiss();
                manageFragment.goBack();
                return;
            }
        }
    }
}
