/*
 * Runs on a payment screen either once, to start the countdown visuals, or repeatedly as one step
 * of status polling. WalletStatusObserver posts the polling mode after 500 ms while the payment is
 * waiting or processing.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

// Mode 0 starts the payment timer and progress animation, any other mode polls the payment status.
public final class WalletProgressRunnable implements Runnable {
    public final WalletDoPayment payment;
    public final int mode;

    public WalletProgressRunnable(WalletDoPayment payment, int mode) {
        this.mode = mode;
        this.payment = payment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WalletDoPayment walletDoPayment = this.payment;
                walletDoPayment.timer.start();
                walletDoPayment.binding.progressBar.setMax(10000);
                // Animates linearly from the current progress to the 10000 maximum over the
                // timeout less 500 ms; a 30-second timeout gives a 29500 ms animation.
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(walletDoPayment.binding.progressBar, "progress", walletDoPayment.binding.progressBar.getProgress(), 10000);
                objectAnimator.setDuration((((long) walletDoPayment.timeoutSeconds) * 1000) - 500);
                objectAnimator.setInterpolator(new LinearInterpolator());
                objectAnimator.start();
                return;
            default:
                WalletDoPayment payment = this.payment;
                // A status fetch is made only while no stop result is set or it is false; a true
                // stop result skips it.
                if (payment.viewModel.stopPaymentResult.getValue() == null || !((Boolean) payment.viewModel.stopPaymentResult.getValue()).booleanValue()) {
                    payment.viewModel.fetchPaymentStatus();
                    return;
                }
                return;
        }
    }
}
