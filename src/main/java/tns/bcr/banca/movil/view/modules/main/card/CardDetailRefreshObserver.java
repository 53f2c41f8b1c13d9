/*
 * Refreshes card data and reopens the card detail on the fragment it was built with. A successful
 * response with a non-empty card list is stored in the shared static primaryCard and in the
 * fragment's view model. The observer then shows the listed card whose real card number matches
 * the card it was built with, or the first listed card if none matches. An unsuccessful or empty
 * response, or an error, shows the card it was built with, and the loading indicator is hidden
 * first in each case.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

import tns.bcr.banca.movil.data.response.CreditCardDataResponse;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.util.ExceptionManager;

class CardDetailRefreshObserver implements SingleObserver {
    /**
     * Card shown before the refresh. It is used both to find its counterpart in the new list and
     * as the card shown when the refresh yields no cards. When it is null the search is skipped.
     */
    public final ServiceCardModel card;
    public final CardBaseFragment cardFragment;

    public CardDetailRefreshObserver(CardBaseFragment cardFragment, ServiceCardModel serviceCardModel) {
        this.cardFragment = cardFragment;
        this.card = serviceCardModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object o) {
        CreditCardDataResponse creditCardDataResponse = (CreditCardDataResponse) o;
        this.cardFragment.hideLoading();
        if (creditCardDataResponse.isSuccessful()
                && creditCardDataResponse.getData() != null
                && creditCardDataResponse.getData().getServiceCardList() != null
                && !creditCardDataResponse.getData().getServiceCardList().isEmpty()) {
            CardConsultFragment.getConsultInstance();
            CardBaseFragment.primaryCard = creditCardDataResponse.getData();
            this.cardFragment.cardViewModel.creditDebitCard = creditCardDataResponse.getData();
            ServiceCardModel serviceCardModel = null;
            List<ServiceCardModel> serviceCardList = creditCardDataResponse.getData().getServiceCardList();
            if (this.card != null && serviceCardList != null) {
                // This is a linear search by real card number, and a null number on either side
                // never matches. For example, with this card numbered 1234 and a list numbered
                // 5678 then 1234, the second entry is chosen.
                Iterator it = serviceCardList.iterator();
                while (it.hasNext()) {
                    ServiceCardModel candidate = (ServiceCardModel) it.next();
                    try {
                        if (candidate.getRealCardNumber() != null
                                && this.card.getRealCardNumber() != null
                                && candidate.getRealCardNumber().equals(this.card.getRealCardNumber())) {
                            serviceCardModel = candidate;
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (serviceCardModel == null) {
                serviceCardModel = creditCardDataResponse.getData().getServiceCardList().get(0);
            }
            this.cardFragment.showCardDetail(serviceCardModel);
            return;
        }
        this.cardFragment.showCardDetail(this.card);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.cardFragment.hideLoading();
        ExceptionManager.recordException((Exception) throwable);
        this.cardFragment.showCardDetail(this.card);
    }
}
