/*
 * Receives the user's wallet card list and forwards it to the fragment's onWalletCardLoaded. A
 * failed response that passes the session check is forwarded too when it carries a description, so
 * onWalletCardLoaded also receives unsuccessful responses and has to tell them apart. A failed
 * response without a description shows the default error text. A transport error is recorded and
 * shows the same text.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.WalletCardResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class PinCardsObserver implements SingleObserver {
    public final CardBaseFragment cardFragment;

    public PinCardsObserver(CardFragment cardFragment) {
        this.cardFragment = cardFragment;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Log.i(this.cardFragment.tag, "onSubscribe at getUserCards services");
    }

    @Override
    public final void onSuccess(Object o) {
        WalletCardResponse walletCardResponse = (WalletCardResponse) o;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), walletCardResponse);
        if (walletCardResponse.isSuccessful()) {
            this.cardFragment.onWalletCardLoaded(walletCardResponse);
        } else if (HelperRepository.validateSessionResponse(walletCardResponse)) {
            if (walletCardResponse.getDescription() != null) {
                this.cardFragment.onWalletCardLoaded(walletCardResponse);
            } else {
                this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) throwable);
        this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
    }
}
