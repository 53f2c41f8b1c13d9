/*
 * Persists the encrypted push token returned by the security SDK under PUSH_TKN, where
 * initPushNotifications finds it on a later start and takes the decrypt path.
 */
package tns.bcr.banca.movil.util;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

class PushTokenEncryptObserver implements SingleObserver<String> {
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
    }

    @Override
    public void onSuccess(@NonNull String response) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Success.", "*** SDK Encripted", response);
        // Overwrites any previous encrypted token stored under the same key.
        SharePreferencesUtils.saveLocalString("PUSH_TKN", response);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Nothing is saved, so PUSH_TKN keeps its earlier value, or stays empty and the next start
        // fetches a token again.
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
    }
}
