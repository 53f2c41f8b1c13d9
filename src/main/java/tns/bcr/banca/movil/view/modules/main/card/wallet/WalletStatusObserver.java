/*
 * Reacts to two LiveData streams of one payment screen, chosen by mode. In mode 0 the value is a
 * Boolean that must not be null. When it is true and the view model holds a status, a completed
 * payment takes a success path chosen by card brand, and any other status covers the screen and
 * shows an error alert. In any other mode the value is the PaymentStatus itself: waiting and
 * processing schedule a progress update, and every other non-null status stops the NFC payment.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import br.com.bravodex.vcs.types.external.PaymentStatus;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseFragmentActivity;

// Mode 0 observes whether the NFC payment stopped, any other mode observes the payment status.
public final class WalletStatusObserver implements Observer {
    public final WalletDoPayment payment;
    public final int mode;

    public WalletStatusObserver(WalletDoPayment payment, int mode) {
        this.mode = mode;
        this.payment = payment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // Unboxing a null value would throw NullPointerException at booleanValue below.
                Boolean bool = (Boolean) obj;
                WalletDoPayment payment = this.payment;
                Log.i(payment.logTag, "isNFCPaymentStopped -> Boolean Resul: " + bool);
                // A false value, a missing status live data or one holding null ends the call with
                // no change.
                if (bool.booleanValue() && payment.viewModel.paymentStatus != null && payment.viewModel.paymentStatus.getValue() != null) {
                    switch ((PaymentStatus) payment.viewModel.paymentStatus.getValue()) {
                        case CARD_EMULATOR_PAYMENT_COMPLETED:
                            // The brand is compared ignoring case. A non-null brand other than
                            // VISA or MASTERCARD leaves the screen unchanged.
                            if (payment.brand != null) {
                                if (payment.brand.equalsIgnoreCase("VISA")) {
                                    payment.showSuccessAnimation();
                                    break;
                                } else if (payment.brand.equalsIgnoreCase("MASTERCARD")) {
                                    payment.resetPayment();
                                    // For MASTERCARD the payment is reset first, then the sonic
                                    // controller is prepared with the application context and
                                    // WalletSonicCallbacks bound to this payment.
                                    payment.sonicController.prepare(BCRMovil.instance.currentActivity.getApplicationContext(), new WalletSonicCallbacks(payment));
                                    break;
                                }
                            } else {
                                payment.resetPayment();
                                // The null-brand path calls showSuccessState through the static
                                // WalletDoPayment.instance rather than this.payment.
                                WalletDoPayment.instance.showSuccessState();
                                break;
                            }
                            break;
                        default:
                            // The overlay gets the activity's background colour and is made
                            // visible, clickable and brought to the front, so it covers the screen
                            // and takes touches while loading and the error alert are shown.
                            payment.paymentInProgress = true;
                            payment.resetPayment();
                            payment.binding.overlayView.setBackgroundColor(BCRMovil.instance.currentActivity.getDefaultBackgroundColor());
                            payment.binding.overlayView.setVisibility(View.VISIBLE);
                            payment.binding.overlayView.setClickable(true);
                            payment.binding.overlayView.bringToFront();
                            BaseFragmentActivity.showLoading();
                            payment.showErrorAlert(new WalletReleaseDismissListener(payment, 6));
                            break;
                    }
                    return;
                }
                return;
            default:
                PaymentStatus status = (PaymentStatus) obj;
                WalletDoPayment payment2 = this.payment;
                // A null status is ignored.
                if (status != null) {
                    Log.v(payment2.logTag, "Payment status: " + status.name());
                    switch (status) {
                        case CARD_EMULATOR_WAITING_PAYMENT:
                        case CARD_EMULATOR_PROCESSING_PAYMENT:
                            // Both in-progress states post WalletProgressRunnable mode 1 after 500
                            // ms on a Handler bound to the calling thread's looper. Each new
                            // status of these kinds posts another.
                            new Handler().postDelayed(new WalletProgressRunnable(payment2, 1), 500);
                            break;
                        default:
                            // Every other status stops the NFC payment through the screen's view
                            // model.
                            payment2.viewModel.stopNfcPayment();
                            Log.i("Status de pago ", String.valueOf(status));
                            break;
                    }
                    return;
                }
                return;
        }
    }
}
