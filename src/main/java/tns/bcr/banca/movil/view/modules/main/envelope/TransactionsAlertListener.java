/*
 * Alert-dismiss callback for the envelope transactions screen. Both types hide the loading
 * indicator, clear the static EnvelopeTransactionsFragment.instance and go back. Only the default
 * branch first runs the fragment's onDismiss, and it hides loading through the fragment instead of
 * the static BaseFragmentActivity call.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class TransactionsAlertListener implements AlertView, Serializable {
    public final int type;
    public final EnvelopeTransactionsFragment fragment;

    public TransactionsAlertListener(EnvelopeTransactionsFragment envelopeTransactionsFragment, int i) {
        this.type = i;
        this.fragment = envelopeTransactionsFragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.type) {
            case 0: {
                EnvelopeTransactionsFragment transactionsFragment = this.fragment;
                BaseFragmentActivity.hideLoading();
                // The shared static reference is cleared before goBack, so it no longer points at
                // the screen being left.
                EnvelopeTransactionsFragment.instance = null;
                transactionsFragment.goBack();
                return;
            }
            default: {
                EnvelopeTransactionsFragment transactionsFragment = this.fragment;
                // This branch alone runs the fragment's onDismiss before the same hide, clear and
                // goBack steps as type 0.
                transactionsFragment.onDismiss();
                transactionsFragment.hideLoading();
                EnvelopeTransactionsFragment.instance = null;
                transactionsFragment.goBack();
                return;
            }
        }
    }
}
