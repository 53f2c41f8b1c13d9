/*
 * Relays the single result of an asynchronous encryption to an EncryptionCallback and logs each
 * stage to Firebase and Logcat. Under the RxJava Single contract, onSubscribe runs first and then
 * either onSuccess or onError runs once. The callback therefore gets exactly one of onResult or
 * onError.
 */
package tns.bcr.banca.movil.util;

import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

class EncryptionResultObserver implements SingleObserver<String> {
    public final EncryptionCallback callback;

    public EncryptionResultObserver(EncryptionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The Disposable is not stored, so this observer cannot cancel the running encryption.
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
    }

    @Override
    public void onSuccess(@NonNull String encrypted) {
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": " + "SDK Success.");
        // The callback runs before the debug log, so an exception thrown by the callback skips
        // that log line.
        callback.onResult(encrypted);
        Log.d("SDK JWE_TEST", "Resultado Encriptado JWE: " + encrypted);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": " + "SDK Error.");
        callback.onError(e);
        Log.e("SDK JWE_TEST", "Error al encriptar con el SDK: " + e.getMessage());
    }
}
