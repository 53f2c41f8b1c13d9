/*
 * Stores the text returned by a security SDK encryption call in shared preferences, under the key
 * given at construction. On failure nothing is written and the fragment's login state is reset.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

class EncryptedPreferenceObserver implements SingleObserver<String> {

    public final LoginFragment fragment;

    /**
     * Preference key that onSuccess writes the encrypted value to.
     */
    public final String keyPreference;

    public EncryptedPreferenceObserver(String keyPreference, LoginFragment fragment) {
        this.fragment = fragment;
        this.keyPreference = keyPreference;
    }

    @Override
    public void onSubscribe(@NonNull Disposable e) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
    }

    @Override
    public void onSuccess(@NonNull String encryptedText) {
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Success.");
        Log.i("*** SDK Encripted", encryptedText);
        LobbyActivity.getInstance().setStringSharedPreference(keyPreference, encryptedText);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
        // Only the login state is reset here; no value is written, so any earlier entry under the
        // key is left in place.
        fragment.resetLoginState();
    }
}
