/*
 * Links the post-payment brand animations to the payment screen. onPrepare starts the sonic
 * animation when the controller is idle, and each completion callback hides its animation view
 * before showing the success state.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.view.View;

import com.sylatix.sonic.controller.SonicAnimationController;
import com.sylatix.sonic.listeners.OnCompleteListener;
import com.sylatix.sonic.listeners.OnPrepareListener;
import com.pelvinex.SensoryBrandingCompletionHandler;

// Callbacks for the Mastercard sonic and Visa sensory branding animations shown after a payment.
public final class WalletSonicCallbacks implements OnCompleteListener, OnPrepareListener, SensoryBrandingCompletionHandler {
    public final WalletDoPayment payment;

    @Override
    public void onComplete() {
        this.payment.sonicView.setVisibility(View.GONE);
        WalletDoPayment.instance.showSuccessState();
    }

    /**
     * The error is not examined; success is shown whatever it holds, after hiding the sensory view
     * and overlay.
     */
    @Override
    public void onComplete(Error error) {
        WalletDoPayment walletDoPayment = this.payment;
        walletDoPayment.sensoryView.setVisibility(View.GONE);
        walletDoPayment.binding.overlayView.setVisibility(View.GONE);
        WalletDoPayment.instance.showSuccessState();
    }

    public WalletSonicCallbacks(WalletDoPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onPrepare() {
        WalletDoPayment payment = this.payment;
        SonicAnimationController sonicController = payment.sonicController;
        // A new callbacks object is passed to play, so its onComplete hides the sonic view when
        // playback ends.
        if (!sonicController.isPlaying()) {
            payment.sonicView.setVisibility(View.VISIBLE);
            payment.refreshView();
            sonicController.play(new WalletSonicCallbacks(payment), payment.sonicView);
        }
    }
}
