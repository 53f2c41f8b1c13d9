/*
 * Handles the result of a card payment request for a CardBaseFragment. On a successful response,
 * it records the paid amount, keeps the response in a static field, builds the payment ticket and
 * opens TicketFragment with it. An unsuccessful response that passes session validation shows its
 * description or a default message. A transport error is logged and recorded, and a default
 * message is shown.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.os.Bundle;
import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.PaymentResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;

class CardPaymentObserver implements SingleObserver {
    public final CardBaseFragment cardFragment;
    /**
     * On success this amount is written into the response data before the ticket is built.
     */
    public final double amount;

    public CardPaymentObserver(CardBaseFragment cardConsultFragment, double d) {
        this.cardFragment = cardConsultFragment;
        this.amount = d;
    }

    @Override
    public final void onSuccess( Object obj) {
        // The observer is raw, so the payload is cast to PaymentResponse.
        PaymentResponse response = (PaymentResponse) obj;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        if (response.isSuccessful()) {
            response.getData().setAmount(this.amount);
            // The response is stored on the static field before buildPaymentTicket runs.
            CardBaseFragment.paymentResponse = response;
            try {
                Bundle bundle = new Bundle();
                TicketFragment ticketFragment = new TicketFragment();
                // The ticket travels to TicketFragment as a Serializable under the key "DATA".
                bundle.putSerializable("DATA", this.cardFragment.buildPaymentTicket());
                ticketFragment.setArguments(bundle);
                BaseFragmentActivity.openFragment(ticketFragment);
            } catch (Exception e) {
                // If building or opening the ticket fails, the user is returned to the card
                // fragment and the exception is recorded.
                this.cardFragment.returnToFragment(this.cardFragment);
                ExceptionManager.recordException(e);
            } finally {
                this.cardFragment.hideLoading();
                OnTouchView.setTouched(false);
            }
            this.cardFragment.hideLoading();
        } else if (HelperRepository.validateSessionResponse(response)) {
            this.cardFragment.hideLoading();
            if (response.getDescription() != null) {
                this.cardFragment.showErrorMessage(response.getDescription());
            } else {
                this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
            }
        }
    }

    @Override
    public final void onSubscribe( Disposable disposable) {
        Log.i(this.cardFragment.tag, "onSubscribe at applyPayment services");
    }

    @Override
    public final void onError( Throwable th) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        // The Throwable is cast to Exception for recording.
        ExceptionManager.recordException((Exception) th);
        this.cardFragment.hideLoading();
        // Clears the touch flag so the user can tap again after the failure.
        OnTouchView.setTouched(false);
        this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
    }
}
