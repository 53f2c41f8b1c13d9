/*
 * Runs once the device IP address is known: it lazily fetches the activity-scoped CardViewModel
 * and requests credit cards for the user on a new thread. The result is delivered on the main
 * thread to CardDetailRefreshObserver along with the service card being shown.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

/**
 * Receives the device IP address and starts the card request with it. The result goes to
 * CardDetailRefreshObserver together with the service card.
 */
public final class CardRequestObserver implements Observer {

    public final CardBaseFragment fragment;
    public final UserModel user;
    /**
     * Passed on to CardDetailRefreshObserver; if starting the request throws, it is shown directly
     * with showCardDetail.
     */
    public final ServiceCardModel serviceCard;

    public CardRequestObserver(CardBaseFragment fragment, UserModel user, ServiceCardModel serviceCard) {
        this.fragment = fragment;
        this.user = user;
        this.serviceCard = serviceCard;
    }

    @Override
    public final void onChanged(Object ipResult) {
        // The cast happens outside the try, so a value that is not a String propagates instead of
        // reaching the fallback below.
        String ip = (String) ipResult;
        try {
            if (fragment.cardViewModel == null) {
                BaseActivity activity = BCRMovil.instance.currentActivity;
                fragment.cardViewModel = new ViewModelProvider(activity).get(CardViewModel.class);
            }
            fragment.cardViewModel.requestCreditCards(BCRMovil.instance.getFraudAnalysisSdk().getDeviceName(),
                    String.valueOf(BCRMovil.sessionId), BCRMovil.instance.operatingSystem,
                    user.getToken(), ip, user.getUser(), BCRMovil.instance.appVersion,
                    user.getPersonalIdentification())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CardDetailRefreshObserver(fragment, serviceCard));
        } catch (Exception e) {
            // A failure while starting the request still ends in the detail view: loading stops
            // and serviceCard is shown as it was passed in. Errors raised later by the request go
            // to CardDetailRefreshObserver instead.
            fragment.hideLoading();
            ExceptionManager.recordException(e);
            fragment.showCardDetail(serviceCard);

        }
    }
}
