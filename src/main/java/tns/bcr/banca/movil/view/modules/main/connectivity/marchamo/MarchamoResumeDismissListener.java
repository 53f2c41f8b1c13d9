/*
 * Dismiss callback for an alert on the marchamo payment resume screen. When the alert closes, it
 * sends the held fragment back to the shared MarchamoPaymentResumeFragment.instance and then runs
 * that fragment's own onDismiss. Because it is Serializable, it can be stored where Android needs
 * Serializable values, such as a Bundle.
 */
package tns.bcr.banca.movil.view.modules.main.connectivity.marchamo;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class MarchamoResumeDismissListener implements AlertView, Serializable {
    public final int variant;
    public final MarchamoPaymentResumeFragment fragment;

    public MarchamoResumeDismissListener(MarchamoPaymentResumeFragment marchamoPaymentResumeFragment, int variant) {
        this.variant = variant;
        this.fragment = marchamoPaymentResumeFragment;
    }

    @Override // tns.bcr.banca.movil.viewmodel.util.AlertView
    public final void onDismiss() {
        // Variant 0 and every other value run the same two steps, returning to the shared instance
        // before dismissing.
        switch (this.variant) {
            case 0: {
                MarchamoPaymentResumeFragment targetFragment = MarchamoPaymentResumeFragment.instance;
                MarchamoPaymentResumeFragment currentFragment = this.fragment;
                currentFragment.returnToFragment(targetFragment);
                currentFragment.onDismiss();
                return;
            }
            default: {
                MarchamoPaymentResumeFragment targetFragment = MarchamoPaymentResumeFragment.instance;
                MarchamoPaymentResumeFragment currentFragment = this.fragment;
                currentFragment.returnToFragment(targetFragment);
                currentFragment.onDismiss();
                return;
            }
        }
    }
}
