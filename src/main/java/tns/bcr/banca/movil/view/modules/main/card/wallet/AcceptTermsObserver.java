/*
 * Last observer in the PIN definition chain, which receives the outcome of the card confirmation
 * request. On success it sends the user's email and name through the general repository, and that
 * callback shows the activation alert. On failure it logs a failed enrollment and shows the
 * default error.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.GeneralRepository;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

class AcceptTermsObserver implements CompletableObserver {
    public final WalletPINFragment fragment;

    public AcceptTermsObserver(WalletPINFragment walletPINFragment) {
        fragment = walletPINFragment;
    }

    public void onSubscribe(Disposable d) {
        Log.i(fragment.TAG, " acceptTermsAndConditions onSubscribe");
    }

    public void onComplete() {
        UserModel user = BCRMovil.instance.user;
        // The user is read from the application singleton when the confirmation completes, not
        // when the observer is built.
        GeneralRepository.getInstance().sendWithNetworkCheck(user.getEmail(), user.getName(), new ActivationSuccessCallback(this));

    }

    public void onError(Throwable e) {
        String message = fragment.getString(R.string.app_default_error_message);
        WalletRepository.getInstance().logCardEnrollment(message, false);
        CardFragment.getInstance().showAlert(AlertTypeEnum.ERROR, message, new WalletReleaseDismissListener(this, 5));
    }
}
