/*
 * Handles completion of the FCM registration token fetch started by PushNotificationUtils or
 * PushTokenDecryptObserver. A failed fetch or an empty token is written to the remote bitacora log
 * with device details, and nothing is registered. A usable token is registered through
 * PushViewModel, and PushTopicsCallback applies the topic changes in the reply. The token is
 * encrypted and stored only when it differs from PushNotificationUtils.currentToken, which the
 * caller sets beforehand. Any exception is recorded and ends the handling.
 */
package tns.bcr.banca.movil.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.NotificationSetupCallback;
import tns.bcr.banca.movil.data.repository.GeneralRepository;
import tns.bcr.banca.movil.data.request.VUCheckDeviceRequest;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.viewmodel.main.PushViewModel;

class PushTokenListener implements OnCompleteListener<String> {
    /**
     * These registration arguments are passed unchanged to registerPush; userId and deviceCode
     * also go to the bitacora log.
     */
    public final String userId;
    public final String deviceCode;
    public final String channelCode;
    public final String profileCode;
    public final String sessionId;
    public final BaseActivity activity;

    public PushTokenListener(String userId, String deviceCode, String channelCode, String profileCode, String sessionId, BaseActivity activity) {
        this.userId = userId;
        this.deviceCode = deviceCode;
        this.channelCode = channelCode;
        this.profileCode = profileCode;
        this.sessionId = sessionId;
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        try {
            // initPushNotifications creates PUSH_UUID before any fetch, and the same value
            // identifies the device in the log and goes to encryptToken with the token.
            final String uuid = SharePreferencesUtils.getLocalString("PUSH_UUID");
            // This is built before the outcome is known because both failure branches send it; the
            // success branch does not use it.
            final String bitacoraJson = BitacoraUtils.buildBitacoraJson(
                    uuid,
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.DEVICE,
                    BCRMovil.instance.getString(R.string.event_log_name),
                    BCRMovil.instance.getString(R.string.event_log_os_version),
                    BCRMovil.instance.appVersion,
                    new VUCheckDeviceRequest().getFingerprint()
            );

            // The ViewModel is scoped to the activity that is current when the fetch completes,
            // which may differ from the activity field passed to registerPush.
            final PushViewModel pushViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(PushViewModel.class);

            if (!task.isSuccessful()) {
                Log.w("PushNotifications", "Fetching FCM registration token failed", task.getException());
                // The failure entry holds a fixed error label, an empty token and the exception
                // message.
                final String bitacoraResponse = BitacoraUtils.buildTokenResponse(
                        "Error al obtener",
                        "",
                        task.getException().getMessage()
                );

                GeneralRepository.getInstance().writeLogBCROnNewHandler(
                        bitacoraResponse,
                        bitacoraJson,
                        BCRMovil.instance.deviceId,
                        BCRMovil.instance.appVersion,
                        userId,
                        deviceCode
                );

                FirebaseManager.logLibraryFailure(LogPrefixEnum.EXTERNAL_LIB.getCode(), BCRMovil.instance.getString(R.string.crashlytics_log_use_PUSH_NOT));
            } else {
                String token = task.getResult();

                if (!TextUtils.isEmpty(token)) {

                    NotificationSetupCallback callback = new PushTopicsCallback();

                    // Registration runs on every successful fetch, even when the token is
                    // unchanged; only the encrypt-and-save step is skipped then.
                    pushViewModel.registerPush(token, userId, deviceCode, channelCode, profileCode, sessionId, callback, activity);

                    // Example: a currentToken of "abc" and a fetched "ABC" match
                    // case-insensitively, so nothing is re-encrypted; with a currentToken of ""
                    // every non-empty token is encrypted and saved.
                    if (!token.equalsIgnoreCase(PushNotificationUtils.currentToken)) {
                        BCRMovil.instance.getString(R.string.preferences_push_notification_token);
                        PushNotificationUtils.encryptToken(token, uuid);
                        FirebaseManager.logMessage(BCRMovil.instance.getString(R.string.crashlytics_log_use_PUSH_NOT) + " token actualizado");
                    }
                } else {
                    Log.e("PushNotifications", "Token obtenido es nulo o vacío");
                    // The empty-token entry records the fetched value next to the previously
                    // stored decrypted token, with no error text.
                    final String bitacoraResponse = BitacoraUtils.buildTokenResponse(
                            token,
                            PushNotificationUtils.currentToken,
                            ""
                    );

                    GeneralRepository.getInstance().writeLogBCROnNewHandler(
                            bitacoraResponse,
                            bitacoraJson,
                            BCRMovil.instance.deviceId,
                            BCRMovil.instance.appVersion,
                            userId,
                            deviceCode
                    );
                }
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
}
