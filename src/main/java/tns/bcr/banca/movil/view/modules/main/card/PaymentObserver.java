/*
 * Receives the single result of the payment request that its log line calls verifyPayment, for the
 * PaymentCardFragment passed to the constructor. A successful response goes to the fragment's
 * onPaymentLoaded. A failed response or a stream error ends in an error message on that fragment.
 * Every response, or null on error, is logged with the CALL_API_RESPONSE prefix before it is
 * handled.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.PaymentResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class PaymentObserver implements SingleObserver {
    public final CardBaseFragment cardFragment;

    public PaymentObserver(PaymentCardFragment paymentCardFragment) {
        this.cardFragment = paymentCardFragment;
    }

    @Override
    public final void onSuccess( Object obj) {
        PaymentResponse response = (PaymentResponse) obj;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        if (response.isSuccessful()) {
            this.cardFragment.onPaymentLoaded(response);
        } else if (HelperRepository.validateSessionResponse(response)) {
            if (response.getDescription() != null) {
                this.cardFragment.showErrorMessage(response.getDescription());
            } else {
                this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
            }
        }
    }

    @Override
    public final void onSubscribe( Disposable disposable) {
        Log.i(this.cardFragment.tag, "onSubscribe at verifyPayment services");
    }

    @Override
    public final void onError( Throwable th) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) th);
        this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
    }
}
