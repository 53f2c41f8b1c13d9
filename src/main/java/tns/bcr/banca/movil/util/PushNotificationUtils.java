package tns.bcr.banca.movil.util;

import bcr.movil.R;

import com.pellavio.security.BCRSecurity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

/**
 * Keeps the FCM token encrypted in shared preferences under PUSH_TKN, with PUSH_UUID passed
 * alongside it to both encrypt and decrypt.
 */
public class PushNotificationUtils {
    /**
     * Holds the previously stored token after decryption, or "" when none was stored.
     * PushTokenListener compares the fresh FCM token with it to decide whether to
     * re-encrypt.
     */
    public static String currentToken;

    /**
     * Asynchronous. PushTokenEncryptObserver saves the result as PUSH_TKN. On error nothing is
     * saved.
     */
    public static void encryptToken(String token, String uuid) {
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": " + "SDK Start.");
        BCRSecurity.getInstance().encrypt(
                token,
                uuid, false, new PushTokenEncryptObserver(), BCRMovil.instance.getApplicationContext());
    }

    /**
     * If decryption fails, PushTokenDecryptObserver fetches and registers a fresh token, as when
     * none is stored.
     */
    public static void decryptTokenAndRegister(String token, String uuid, String userId, String deviceCode, String channelCode, String profileCode, String sessionId, BaseActivity activity) {
        FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": " + "SDK Start.");
        BCRSecurity.getInstance().decrypt(
                token,
                uuid, false, new PushTokenDecryptObserver(userId, deviceCode, channelCode, profileCode, sessionId, activity),
                BCRMovil.instance.getApplicationContext());
    }

    public static void initPushNotifications(final String userId, final String deviceCode, final String channelCode, final String profileCode, final String sessionId, BaseActivity activity) {
        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_PUSH_NOT));

        try {
            // Reset first so that, when nothing is stored, any non-empty fetched token counts as
            // new and gets encrypted.
            currentToken = "";

            // Generated only once. Later runs must reuse it because it accompanies the stored
            // token.
            if (SharePreferencesUtils.getLocalString("PUSH_UUID").isEmpty()) {
                SharePreferencesUtils.saveLocalString("PUSH_UUID", UUID.randomUUID().toString());
            }

            // getLocalString returns "" both for a missing key and on failure, so either case
            // fetches a fresh token.
            if (SharePreferencesUtils.getLocalString("PUSH_TKN").isEmpty()) {
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new PushTokenListener(userId, deviceCode, channelCode, profileCode, sessionId, activity));
            } else {
                // A stored encrypted token exists: decrypt it before registering
                String token = SharePreferencesUtils.getLocalString("PUSH_TKN");
                String uuid = SharePreferencesUtils.getLocalString("PUSH_UUID");
                BCRMovil.instance.getString(R.string.preferences_push_notification_token);
                decryptTokenAndRegister(token, uuid, userId, deviceCode, channelCode, profileCode, sessionId, activity);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
}
