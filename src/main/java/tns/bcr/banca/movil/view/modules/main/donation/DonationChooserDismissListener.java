/*
 * Dismiss callback for alerts in the donation authentication flow that closes the chooser.
 */
package tns.bcr.banca.movil.view.modules.main.donation;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class DonationChooserDismissListener implements AlertView, Serializable {
    public final int bit;
    public final DonationAuthenticationChooser chooser;

    public DonationChooserDismissListener(DonationAuthenticationChooser chooser, int bit) {
        this.bit = bit;
        this.chooser = chooser;
    }

    @Override
    public void onDismiss() {
        // Both branches call chooser.onDismiss, so the variant number does not change the
        // behaviour.
        switch (bit) {
            case 0:
                chooser.onDismiss();
                return;
            default:
                chooser.onDismiss();
                return;
        }
    }
}
