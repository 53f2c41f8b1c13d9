/*
 * Handles the credit card list response used to pick a card. A successful response is kept on the
 * fragment and in the shared static primaryCard, and the first card is selected when customer data
 * and at least one card are present. A failed response shows its description only if the session
 * check passes. A transport error is recorded and shows an alert whose dismiss handler is built
 * from this observer. The loading indicator is hidden before any of these branches.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.CreditCardDataResponse;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class CreditCardSelectObserver implements SingleObserver {
    public final CardBaseFragment cardFragment;

    public CreditCardSelectObserver(CardBaseFragment cardFragment) {
        this.cardFragment = cardFragment;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Log.i(this.cardFragment.tag, "onSubscribe at CreditCards services");
    }

    @Override
    public final void onSuccess(Object o) {
        CreditCardDataResponse creditCardDataResponse = (CreditCardDataResponse) o;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), creditCardDataResponse);
        this.cardFragment.hideLoading();
        if (creditCardDataResponse.isSuccessful()) {
            // Both assignments come before the card check, so a successful response with no
            // customer data or no cards still replaces the stored data.
            this.cardFragment.creditCardResponse = creditCardDataResponse;
            CardBaseFragment.primaryCard = creditCardDataResponse.getData();
            // A card is selected only when customer data is present and the card list is present and non-empty.
            // get(0) requires getServiceCards() to return at least one card.
            if (!(creditCardDataResponse.getData().getCustomerData() == null || creditCardDataResponse.getData().getServiceCardList() == null || creditCardDataResponse.getData().getServiceCardList().isEmpty())) {
                this.cardFragment.selectCard((ServiceCardModel) CardBaseFragment.getServiceCardList().get(0));
            }
        } else if (HelperRepository.validateSessionResponse(creditCardDataResponse)) {
            // The description is passed as it is, with no default text when it is null, unlike the
            // other observers in this package.
            this.cardFragment.showErrorMessage(creditCardDataResponse.getDescription());
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        this.cardFragment.hideLoading();
        ExceptionManager.recordException((Exception) throwable);
        this.cardFragment.showAlert(AlertTypeEnum.ERROR, this.cardFragment.getString(R.string.app_default_error_message), new CardAlertDismissDispatcher(this, 2));
    }
}
