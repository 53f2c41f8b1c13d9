package tns.bcr.banca.movil.util;

import androidx.annotation.NonNull;

import com.pellavio.security.BCRSecurity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.BCRSecurityCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

/**
 * Encrypts the stored biometric values with the security SDK under the device's biometric UUID.
 * Each result goes to the callback's onActionResult (ENCRYPT_TOKEN for the biometric data,
 * ENCRYPT_TEXT for the user), which stores it; an SDK error ends the flow through onComplete.
 */
public class BCRSecurityUtil {

    /**
     * The server's new biometric data for the user, encrypted under the biometric UUID.
     */
    public static void updateBiometricData(String data, BCRSecurityCallback callback) {
        String uuid = SharePreferencesUtils.getLocalString(BCRMovil.instance.getString(R.string.preferences_bio_uuid));
        encrypt(data, uuid, ActionEnum.ENCRYPT_TOKEN, callback);
    }

    /**
     * The biometric user's name, encrypted under the given UUID.
     */
    public static void encryptBiometricUser(String user, String uuid, BCRSecurityCallback callback) {
        encrypt(user, uuid, ActionEnum.ENCRYPT_TEXT, callback);
    }

    public static void encrypt(String value, String uuid, final ActionEnum action, final BCRSecurityCallback callback) {
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Start.");
        BCRSecurity.getInstance().encrypt(value, uuid, Boolean.FALSE, new SingleObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
            }

            @Override
            public void onSuccess(@NonNull String encrypted) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Success.", "*** SDK Encrypt", "***");
                callback.onActionResult(action, encrypted);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
                callback.onComplete();
            }
        }, BCRMovil.instance.getApplicationContext());
    }
}
