package tns.bcr.banca.movil.view.modules.main.card.wallet;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Card status check before a payment: a usable card starts the countdown, any other status shows
 * the error and leaves the payment.
 */
class PaymentCardStatusObserver implements CompletableObserver {
    public final WalletDoPayment payment;

    public PaymentCardStatusObserver(WalletDoPayment payment) {
        this.payment = payment;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
        payment.startCountdown();
    }

    @Override
    public final void onError(Throwable e) {
        payment.hideLoading();
        payment.showErrorAlert(new WalletDismissListener(this, e, 2));
    }
}
