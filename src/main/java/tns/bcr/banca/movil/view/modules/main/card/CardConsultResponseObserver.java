/*
 * Runs after the device IP address arrives. It lazily obtains the activity-scoped CardViewModel,
 * starts a card request on a new thread and hands the result, delivered on the main thread, to an
 * observer picked by mode. Modes 0 and 1 act only while the consult fragment's view is ready and
 * report failures through CardConsultAlertDismissListener. The default path skips that check and
 * reports through CardBaseDismissListener. Every caught failure is first recorded with
 * ExceptionManager and then shown as the default error alert.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

/**
 * Receives the device IP address and starts a card request. Mode 0 requests the user's cards and
 * mode 1 the debit cards. Any other mode requests cards for a plain CardBaseFragment; the ticket
 * button uses 2.
 */
public final class CardConsultResponseObserver implements Observer {

    /**
     * Selects the request and the result observer; modes 0 and 1 need fragment to be a
     * CardConsultFragment, or the cast throws ClassCastException.
     */
    public final int mode;
    public final CardBaseFragment fragment;
    /**
     * Supplies the token and user name, plus the personal identification for credit-card requests.
     */
    public final UserModel user;

    public CardConsultResponseObserver(CardBaseFragment fragment, UserModel user, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final void onChanged(Object ipResult) {
        switch (mode) {
            case 0: {
                // The cast to String runs before the try block, so a value of another type is not
                // caught by it.
                String ip = (String) ipResult;
                CardConsultFragment consultFragment = (CardConsultFragment) this.fragment;
                try {
                    // If the view is not ready, the IP result is dropped and neither a request nor
                    // an alert follows.
                    if (consultFragment.isViewReady()) {
                        if (consultFragment.cardViewModel == null) {
                            BaseActivity activity = BCRMovil.instance.currentActivity;
                            // ViewModelProvider keyed on the current activity returns that
                            // activity's existing CardViewModel if there is one, so fragments of
                            // one activity share it.
                            consultFragment.cardViewModel = new ViewModelProvider(activity).get(CardViewModel.class);
                        }
                        consultFragment.cardViewModel.requestCreditCards(BCRMovil.instance.getFraudAnalysisSdk().getDeviceName(),
                                String.valueOf(BCRMovil.sessionId), BCRMovil.instance.operatingSystem,
                                user.getToken(), ip, user.getUser(), BCRMovil.instance.appVersion,
                                user.getPersonalIdentification())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CreditCardsObserver(consultFragment, user));
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    // The alert is shown through the shared CardConsultFragment.getInstance()
                    // rather than consultFragment. Its dismissal in mode 5 flags cards for refresh
                    // and opens the main cards screen.
                    CardConsultFragment.getInstance().showAlert(AlertTypeEnum.ERROR,
                            consultFragment.getString(R.string.app_default_error_message),
                            new CardConsultAlertDismissListener(consultFragment, 5));
                }
                break;
            }
            case 1: {
                String ip = (String) ipResult;
                CardConsultFragment consultFragment = (CardConsultFragment) this.fragment;
                try {
                    if (consultFragment.isViewReady()) {
                        if (consultFragment.cardViewModel == null) {
                            BaseActivity activity = BCRMovil.instance.currentActivity;
                            consultFragment.cardViewModel = new ViewModelProvider(activity).get(CardViewModel.class);
                        }
                        // Unlike the card request, the debit-card request sends no personal
                        // identification.
                        consultFragment.cardViewModel.sendBaseRequest(BCRMovil.instance.getFraudAnalysisSdk().getDeviceName(),
                                String.valueOf(BCRMovil.sessionId), BCRMovil.instance.operatingSystem,
                                user.getToken(), ip, user.getUser(), BCRMovil.instance.appVersion)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DebitCardsObserver(consultFragment));
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    // On dismissal, mode 7 does the same as mode 5: it flags cards for refresh and
                    // opens the main cards screen.
                    CardConsultFragment.getInstance().showAlert(AlertTypeEnum.ERROR,
                            consultFragment.getString(R.string.app_default_error_message),
                            new CardConsultAlertDismissListener(consultFragment, 7));
                }
                break;
            }
            default: {
                String ip = (String) ipResult;
                // Unlike modes 0 and 1, this path does not check isViewReady and works on any
                // CardBaseFragment.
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
                            .subscribe(new CreditCardSelectObserver(fragment));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    fragment.showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.app_default_error_message),
                            new CardBaseDismissListener(fragment, 7));
                }
                break;
            }
        }
    }

}
