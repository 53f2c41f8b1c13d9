/*
 * Handles the credit card fetch result for CardConsultFragment. A successful reply with customer
 * data and cards is cached as CardBaseFragment.primaryCard and in cardViewModel, then shown under
 * the credit filter. An empty reply or CARD_ERROR moves on to the debit fetch, unless debit is
 * already cached or allowFallback is spent; in that case the credit empty state is shown. Other
 * failures and transport errors show an alert through the consult instance.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.CreditCardDataResponse;
import tns.bcr.banca.movil.model.CreditDebitCardModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class CreditCardsObserver implements SingleObserver {
    final CardConsultFragment fragment;
    /**
     * Passed on unchanged when the observer falls back to the debit fetch.
     */
    private final UserModel user;

    public CreditCardsObserver(CardConsultFragment baseFragment, UserModel user) {
        this.fragment = baseFragment;
        this.user = user;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding the subscription to the fragment's disposables lets onDestroyView dispose it.
        fragment.disposables.add(disposable);
        Log.i(fragment.tag, "onSubscribe at CreditCards services");
    }

    @Override
    public void onSuccess(Object value) {
        CreditCardDataResponse response = (CreditCardDataResponse) value;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);

        fragment.hideLoading();
        boolean resp = response.isSuccessful();

        if (resp) {
            if (response.getData().getCustomerData() != null && response.getData().getServiceCardList() != null) {
                CreditDebitCardModel response_data = response.getData();
                CardBaseFragment.primaryCard = response_data;
                CardBaseFragment.firstListActive = true;
                fragment.setupCardSlider(response_data.getServiceCardList());
                ArrayList<ServiceCardModel> cards = (ArrayList<ServiceCardModel>) response_data.getServiceCardList();
                fragment.applyFilterSelection(fragment.creditButton, cards);
                // The list is stored again after the UI calls. The copy in cardViewModel is what
                // the restore branch of initViews reads after onCreate clears the static lists.
                CardBaseFragment.primaryCard = response_data;
                fragment.cardViewModel.creditDebitCard = response_data;
            } else if (CardBaseFragment.secondaryCard != null || !fragment.allowFallback) {
                CardBaseFragment.firstListActive = true;
                fragment.showNoCardsState(true);
                fragment.applyFilterSelection(fragment.creditButton, null);
            } else {
                fragment.loadDebitCards(user);
            }
        } else if (HelperRepository.validateSessionResponse(response)) {
            if (response.getCode().equalsIgnoreCase(AppCodeEnum.CARD_ERROR.getCode())) {
                if (CardBaseFragment.secondaryCard != null || !fragment.allowFallback) {
                    CardBaseFragment.firstListActive = true;
                    fragment.showNoCardsState(true);
                    fragment.applyFilterSelection(fragment.creditButton, null);
                } else {
                    fragment.loadDebitCards(user);
                }
            } else {
                if (response.getDescription() != null) {
                    CardConsultFragment.getConsultInstance().showAlert(AlertTypeEnum.ERROR, response.getDescription(), new MainCardsDismissListener(this, 0));
                    // With debit already cached, the filter leaves credit after the alert.
                    if (CardBaseFragment.secondaryCard != null)
                        CardBaseFragment.firstListActive = false;
                } else {
                    CardConsultFragment.getConsultInstance().showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.app_default_error_message), new MainCardsDismissListener(this, 1));
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport failures log an empty response, hide loading and show the default error.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        fragment.hideLoading();
        ExceptionManager.recordException((Exception) e);
        CardConsultFragment.getConsultInstance().showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.app_default_error_message), new MainCardsDismissListener(this, 2));
    }
}
