/*
 * Handles the end of device enrollment in the wallet PIN definition chain, after
 * EnrollDeviceObserver subscribes it to VCSHelper.completeEnrollDevice. On completion it saves the
 * user's identification and name in preferences. It then requests the selected card from VCS on a
 * new thread and hands the result to EnrollCardObserver on the main thread. If no card is
 * selected, the card has no encrypted form, or enrollment fails, an error alert is shown instead.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.GeneralRepository;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

/**
 * Observer for completing device enrollment. On success it stores the wallet user, logs the PIN
 * definition (the PIN was set before enrollment) and resets the repository, and then requests the
 * selected card.
 */
class CompleteEnrollDeviceObserver implements CompletableObserver {
    /**
     * The previous observer in the chain; its fragment supplies strings, the preferences editor
     * and the log tag.
     */
    public final EnrollDeviceObserver owner;

    public CompleteEnrollDeviceObserver(EnrollDeviceObserver wallet) {
        owner = wallet;
    }

    public void onSubscribe(Disposable disposable) {
        Log.i(owner.fragment.TAG, "VCS.completeEnrollDevice onSubscribe");
        BCRMovil.instance.currentActivity.showLoader();
    }

    public void onComplete() {
        // Both values go into the editor the fragment opened in initViews, and neither is written
        // until apply below.
        owner.fragment.prefsEditor.putString(owner.fragment.getString(R.string.preferences_wallet_user), BCRMovil.instance.user.getIdentification());
        owner.fragment.prefsEditor.putString(owner.fragment.getString(R.string.preferences_wallet_username), BCRMovil.instance.user.getName());
        // apply commits in the background, so the two keys are stored together without blocking
        // the main thread.
        owner.fragment.prefsEditor.apply();

        WalletRepository repository = WalletRepository.getInstance();
        // A failure while logging or in the reset is recorded, and the flow still goes on to the
        // card request.
        try {
            Log.i("LOG_BCR", "PIN DEFINICION: Definiendo PIN...");
            GeneralRepository.getInstance().writeBitacora("T", "200", "PIN DEFINICION", "", WalletRepository.getSessionData());
            repository.reset();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        WalletCardModel card = CardFragment.getInstance().getSelectedCardLiveData().getValue();
        //Validacion para no mandar VCS request en null
        if (card != null && card.getEncryptedCard() != null) {
            // subscribeOn runs the request on a fresh thread, and observeOn returns the result to
            // the main thread, where EnrollCardObserver updates the UI.
            CardFragment.getInstance().requestVcsCard(
                    card.getNumber(), card.getEncryptedCard(), card.getFranchise())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EnrollCardObserver(owner.fragment));
        } else {
            String message = owner.fragment.getString(R.string.app_default_error_message);
            WalletRepository.getInstance().logCardEnrollment(message, false);
            // Unlike the onError path, this branch also records a failed enrollment in the wallet
            // log.
            CardFragment.getInstance().showAlert(AlertTypeEnum.ERROR, message, new WalletReleaseDismissListener(owner.fragment, 7));
        }

    }

    public void onError(Throwable e) {
        Log.i("LOG-TEMP", "VCS.completeEnrollDevice OnError: " + e.getMessage());
        CardFragment.getInstance().showAlert(AlertTypeEnum.ERROR, owner.fragment.getString(R.string.app_default_error_message), new WalletReleaseDismissListener(this, 3));
    }
}
