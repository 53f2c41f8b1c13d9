package tns.bcr.banca.movil.view.modules.main.card.wallet;

import java.io.Serializable;

import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Dismiss action for an alert raised by PaymentApprovedObserver. Success hides loading, resets the view
 * model's live data and closes the screen. Failure finishes and goes back.
 */
public final class WalletPaymentDismissListener implements AlertView, Serializable {
    public final PaymentApprovedObserver outer;
    public final boolean success;

    public WalletPaymentDismissListener(PaymentApprovedObserver outer, boolean success) {
        this.outer = outer;
        this.success = success;
    }

    @Override
    public final void onDismiss() {
        WalletDoPayment walletDoPayment = this.outer.payment;
        walletDoPayment.onDismiss();
        if (this.success) {
            walletDoPayment.onDismiss();
            walletDoPayment.hideLoading();
            walletDoPayment.viewModel.resetLiveData();
            walletDoPayment.goBack();
        } else {
            walletDoPayment.finishAndGoBack();
        }
    }
}
