/*
 * Receives the result of a security SDK call made during biometric login. On success it passes the
 * returned text to LoginViewModel.verifyBiometric, together with the stored credentials and the
 * fragment's modal and fraud lists. The username, password, device token and request id are fixed
 * at construction and passed through unchanged. On SDK failure the fragment hides its loading
 * indicator and resets its login state.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.ModalsShownModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.viewmodel.lobby.LoginViewModel;

class BiometricLoginTokenObserver implements SingleObserver<String> {

    /**
     * Receives the verification result; the constructor takes it as a LoginFragment, so the
     * fragment itself acts as the callback.
     */
    public final HelperCallback helperCallback;

    public final LoginFragment fragment;

    public final String deviceToken;

    public final String password;

    public final String requestId;

    public final String username;

    public BiometricLoginTokenObserver(LoginFragment fragment, String username, String password, String deviceToken, LoginFragment helperCallback, String requestId) {
        this.fragment = fragment;
        this.username = username;
        this.password = password;
        this.deviceToken = deviceToken;
        this.helperCallback = helperCallback;
        this.requestId = requestId;
    }

    @Override
    public void onSubscribe(@NonNull Disposable e) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
    }

    @Override
    public void onSuccess(@NonNull String encryptedText) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Success.", "*** SDK TOKEN TO LOGIN", "[redacted]");

        try {
            // The credit card modal count is appended to the list the fragment returns, so the
            // verification request carries that entry.
            ArrayList<ModalsShownModel> modalsShown = fragment.getModalsShownList();
            ModalsShownModel modalsShownModel = new ModalsShownModel("LOGIN_CREDITCARD_MODAL_SHOWN_COUNT", LoginFragment.getIntroModalShownCount());
            modalsShown.add(modalsShownModel);

            String biometricCredential = LobbyActivity.getInstance().getStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_biometric_credential_reg));
            LoginViewModel.verifyBiometric(LoginFragment.savedUser, encryptedText, username, password, biometricCredential, deviceToken, modalsShown, helperCallback, requestId, fragment.fraudList);
        } catch (Exception e) {
            // A failure while building or sending the request is only recorded; unlike onError,
            // loading is not hidden and the login state is not reset.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // On SDK failure verifyBiometric is never called; the loading indicator is hidden and the
        // login state reset instead.
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Error.");
        fragment.hideLoading();
        Log.i("*** SDK", "ERROR");
        fragment.resetLoginState();
    }
}
