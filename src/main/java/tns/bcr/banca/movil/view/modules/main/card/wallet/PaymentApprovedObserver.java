package tns.bcr.banca.movil.view.modules.main.card.wallet;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import bcr.movil.R;

import tns.bcr.banca.movil.model.enums.AlertTypeEnum;

/**
 * End of a completed payment: once the installed cards are listed again, the approval alert is
 * shown. A failure shows the error and leaves the payment.
 */
class PaymentApprovedObserver implements CompletableObserver {
    public final WalletDoPayment payment;

    public PaymentApprovedObserver(WalletDoPayment payment) {
        this.payment = payment;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
        payment.hideLoading();
        payment.showAlert(AlertTypeEnum.SUCCESS, payment.getString(R.string.wallet_transaction_approved), new WalletPaymentDismissListener(this, true));
    }

    @Override
    public final void onError(Throwable e) {
        payment.hideLoading();
        payment.showErrorAlert(new WalletDismissListener(this, e, 1));
    }
}
