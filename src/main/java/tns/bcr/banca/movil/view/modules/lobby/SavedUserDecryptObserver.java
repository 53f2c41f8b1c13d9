/*
 * Handles the result of decrypting a saved biometric user. The result is used only when the
 * username given at construction equals, ignoring case, the default value from the
 * preferences_biometric_user resource. In that case LoginFragment.savedUser takes the stored login
 * field, or the decrypted text when that field is blank. Any other username leaves savedUser
 * unchanged, and an error resets the fragment's login state.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

class SavedUserDecryptObserver implements SingleObserver<String> {

    public final LoginFragment fragment;

    public final String username;

    public SavedUserDecryptObserver(String username, LoginFragment fragment) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void onSubscribe(@NonNull Disposable e) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
    }

    @Override
    public void onSuccess(@NonNull String decriptedText) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Success.", "*** SDK Decrypt", "[redacted]");

        String savedDefaultUser = BCRMovil.instance.getString(R.string.preferences_biometric_user);
        // biometria user
        if (username.equalsIgnoreCase(savedDefaultUser)) { // default value
            String storageUser = LobbyActivity.getInstance().getStringSharedPreference(BCRMovil.instance.getString(R.string.preferences_login_field));
            // A blank stored login field, including null, empty or whitespace only, falls back to
            // the decrypted text.
            LoginFragment.savedUser = StringUtils.isNotBlank(storageUser) ? storageUser : decriptedText;
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
        fragment.resetLoginState();
    }
}
