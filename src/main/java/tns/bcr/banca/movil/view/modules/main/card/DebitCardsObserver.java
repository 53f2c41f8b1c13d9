/*
 * Handles the debit card fetch result for CardConsultFragment. A successful reply with customer
 * data and cards is cached as CardBaseFragment.secondaryCard and shown under the debit filter. An
 * empty reply spends allowFallback once: it loads virtual cards when the user has them enabled,
 * and shows the credit empty state otherwise. Later empty replies show the debit empty state.
 * CARD_ERROR falls back to the credit empty state once when cardViewModel holds no credit cards.
 * Other failures show an alert.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.CreditCardDataResponse;
import tns.bcr.banca.movil.model.CreditDebitCardModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class DebitCardsObserver implements SingleObserver {
    final CardConsultFragment fragment;

    DebitCardsObserver(CardConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription joins the fragment's disposables, so onDestroyView disposes it.
        fragment.disposables.add(disposable);
        Log.i(fragment.tag, "onSubscribe at CreditCards services");
    }

    @Override
    public void onSuccess(Object value) {
        CreditCardDataResponse response = (CreditCardDataResponse) value;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        fragment.hideLoading();
        if(response.isSuccessful()) {
            if( response.getData().getCustomerData() != null && response.getData().getServiceCardList() != null ) {
                CreditDebitCardModel debitCards = response.getData();
                CardBaseFragment.secondaryCard = debitCards;
                // Both flags are set, because the filter is debit only when secondListActive is
                // true.
                CardBaseFragment.firstListActive = false;
                CardBaseFragment.secondListActive = true;
                fragment.setupCardSlider(debitCards.getServiceCardList());
                ArrayList<ServiceCardModel> cards = (ArrayList<ServiceCardModel>) CardBaseFragment.secondaryCard.getServiceCardList();
                fragment.applyFilterSelection(fragment.debitButton, cards);
            }
            else if( fragment.allowFallback ) {
                // Cleared before the fallback, so a second empty debit reply cannot fall back
                // again.
                fragment.allowFallback = false;
                if( BCRMovil.instance.user.isVirtualCardEnabled() )
                    fragment.loadVirtualCards();
                else {
                    CardBaseFragment.firstListActive = true;
                    fragment.showNoCardsState(true);
                    fragment.applyFilterSelection(fragment.creditButton, null);
                }
            }
            else {
                CardBaseFragment.firstListActive = false;
                fragment.showNoCardsState(true);
                fragment.applyFilterSelection(fragment.debitButton, null);
            }
        } else if(HelperRepository.validateSessionResponse(response)) {
            if (response.getCode().equalsIgnoreCase(AppCodeEnum.CARD_ERROR.getCode())) {
                // The credit fallback applies only while allowFallback is set and cardViewModel
                // has a null or empty credit list. Otherwise the debit empty state is shown.
                if( fragment.allowFallback
                        && (fragment.cardViewModel.creditDebitCard == null
                        || fragment.cardViewModel.creditDebitCard.getServiceCardList().isEmpty())) {
                    fragment.allowFallback = false;
                    CardBaseFragment.firstListActive = true;
                    fragment.showNoCardsState(true);
                    fragment.applyFilterSelection(fragment.creditButton, null);
                } else {
                    CardBaseFragment.firstListActive = false;
                    fragment.showNoCardsState(true);
                    fragment.applyFilterSelection(fragment.debitButton, null);
                }
            } else {
                if (response.getDescription() != null) {
                    CardConsultFragment.getConsultInstance().showAlert(AlertTypeEnum.ERROR, response.getDescription(), new CardConsultDismissListener(this, 1));
                    // With debit cached, the filter moves off credit after the alert.
                    if(CardBaseFragment.secondaryCard != null) CardBaseFragment.firstListActive = false;
                } else
                    CardConsultFragment.getConsultInstance().showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.app_default_error_message), new CardConsultDismissListener(this, 2));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport failures log an empty response, hide loading, record the error and show the
        // default message.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),null);
        fragment.hideLoading();
        ExceptionManager.recordException((Exception) e);
        CardConsultFragment.getConsultInstance().showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.app_default_error_message), new CardConsultDismissListener(this, 0));
    }
}
