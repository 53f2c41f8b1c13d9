/*
 * Handles the single result of the encryption call started by PinVerifyFragment.startSecuritySdk.
 * onSubscribe and onError log under the SDK_SEC prefix, and onError also shows the default error
 * message on the owning fragment. On success the string is written into the owner's
 * cardSession.encryptedData. When it is not empty, it goes to the static
 * CardBaseFragment.showPinTimer with the countdown, date and time of the apply-PIN model held in
 * the static cardsDataResponse.
 */
package tns.bcr.banca.movil.view.modules.main.card.pin;

import androidx.annotation.NonNull;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;

import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;

/**
 * Receives the BCRSecurity AES result for startSecuritySdk. It applies the PIN using the countdown,
 * date and time from the shared cards data.
 */
class PinEncryptObserver implements SingleObserver<String> {
    /**
     * Fragment whose card session receives the encrypted result and which shows the error message
     * on failure or on an empty result.
     */
    public final CardBaseFragment owner;
    public final String sharedPrefKey;

    public PinEncryptObserver(CardBaseFragment fragment, String sharedPrefKey) {
        super();
        this.owner = fragment;
        this.sharedPrefKey = sharedPrefKey;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        CommonUtils.logWithPrefix(
                LogPrefixEnum.SDK_SEC,
                new StringBuilder(),
                ": SDK Subscribe.",
                "*** SDK",
                "onSubscribe BCRSecurity"
        );
    }

    @Override
    public void onSuccess(@NonNull String s) {
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Success.");
        // The result is stored before the emptiness check, so an empty string still overwrites any
        // earlier encryptedData.
        this.owner.cardSession.encryptedData = s;
        if (!StringUtils.isEmpty(s)) {
            String numTarj = this.owner.cardSession.encryptedData;
            // Reads getTarjetasPin().getApplyPinModel() from the static cardsDataResponse, so that
            // response must already be loaded; a null at any step throws a NullPointerException
            // here.
            CardBaseFragment.showPinTimer(CardBaseFragment.cardsDataResponse.getTarjetasPin().getApplyPinModel().getCountDown(),
                    numTarj,CardBaseFragment.cardsDataResponse.getTarjetasPin().getApplyPinModel().getDate(),CardBaseFragment.cardsDataResponse.getTarjetasPin().getApplyPinModel().getTime());
        } else {
            this.owner.showErrorMessage(BCRMovil.instance.getString(R.string.app_default_error_message));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        CommonUtils.logWithPrefix(
                LogPrefixEnum.SDK_SEC,
                new StringBuilder(),
                ": SDK Error.",
                "*** SDK",
                "ERROR"
        );
        owner.showErrorMessage(BCRMovil.instance.getString(R.string.app_default_error_message));
    }
}
