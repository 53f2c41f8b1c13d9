/*
 * Handles the result of decrypting the stored encrypted push token. It holds the registration
 * arguments so that, whichever way decryption ends, it fetches the current FCM token and hands it
 * to a PushTokenListener built with the same arguments. On success, the decrypted value becomes
 * PushNotificationUtils.currentToken, and the listener later compares the fetched token against
 * it. On error, currentToken becomes "" and the fetched token is treated as new.
 */
package tns.bcr.banca.movil.util;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

class PushTokenDecryptObserver implements SingleObserver<String> {
    /**
     * These are held unchanged only to be passed on to PushTokenListener, on both the success and
     * the error path.
     */
    public final String userId;
    public final String deviceCode;
    public final String channelCode;
    public final String profileCode;
    public final String sessionId;
    public final BaseActivity activity;

    public PushTokenDecryptObserver(String userId, String deviceCode, String channelCode, String profileCode, String sessionId, BaseActivity activity) {
        this.userId = userId;
        this.deviceCode = deviceCode;
        this.channelCode = channelCode;
        this.profileCode = profileCode;
        this.sessionId = sessionId;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
    }

    @Override
    public void onSuccess(@NonNull String response) {
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Success.", "*** SDK Decrypt", response);
        // Must be set before the fetch, so that PushTokenListener compares against the
        // decrypted stored token.
        PushNotificationUtils.currentToken = response;
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new PushTokenListener(userId, deviceCode, channelCode, profileCode, sessionId, activity));
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The stored token cannot be read, so the token is fetched and registered as if none were stored.
        CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
        // The reset is explicit because currentToken is static and shared; with "" any non-empty
        // fetched token counts as changed and is encrypted and saved again.
        PushNotificationUtils.currentToken = "";
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new PushTokenListener(userId, deviceCode, channelCode, profileCode, sessionId, activity));
    }
}
