/*
 * Handles the reply to registering the push notification token. A body flagged successful goes to
 * the NotificationSetupCallback. A body whose code equals the SESSION_EXPIRED code closes the
 * activity's background dialog and shows an error dialog with the body's description and a
 * LogoutDialogListener. Any other reply, including a missing body, is only logged. The HTTP status
 * is not tested, and transport failures are only logged, so the NotificationSetupCallback hears
 * nothing on those paths.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.NotificationSetupCallback;
import tns.bcr.banca.movil.data.response.SetTokenNotificationResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;

class SetTokenNotificationCallback implements Callback<SetTokenNotificationResponse> {
    final UserRepository repository;
    final NotificationSetupCallback processSubcription;

    final BaseActivity currentActvity;

    public SetTokenNotificationCallback(UserRepository _repository, NotificationSetupCallback _processSubcription, BaseActivity currentActivity) {
        repository = _repository;
        processSubcription = _processSubcription;
        currentActvity = currentActivity;
    }

    @Override
    public void onResponse(Call<SetTokenNotificationResponse> call, Response<SetTokenNotificationResponse> response) {
        try {
            // The raw response is logged through its toString on every reply, before the body is
            // looked at.
            Log.d("LOG_PUSH_RESPONSE", "onResponse Bitacora User/SetTokenNotification " + response.raw().toString());
            SetTokenNotificationResponse setTokenNotificationResponse = response.body();
            if (setTokenNotificationResponse != null && setTokenNotificationResponse.isSuccessful()) {
                setTokenNotificationResponse.getData();
                processSubcription.onResponse(setTokenNotificationResponse);
            } else {
                // The code is compared with equals, so case matters here, unlike the
                // case-insensitive match used elsewhere; a body must be present for the dialog to
                // appear.
                if (setTokenNotificationResponse != null && setTokenNotificationResponse.getCode().equals(AppCodeEnum.SESSION_EXPIRED.getCode())) {
                    Log.w("LOG_PUSH_RESPONSE", "Response body is null. Status code: " + response.raw().code());
                    // Retrofit on Android delivers enqueue callbacks on the main thread by
                    // default, so these dialog calls run there.
                    currentActvity.hideDialogBackground();
                    currentActvity.showDialog(AlertTypeEnum.ERROR, setTokenNotificationResponse.getDescription(), new LogoutDialogListener(currentActvity, 0));
                } else {
                    Log.w("LOG_PUSH_RESPONSE", "Response body is null. Status code: " + response.raw().code());
                }
            }
        } catch (Exception e) {
            // recorded, then passed on to the caller
            ExceptionManager.recordException(e);
            // Compiles without a throws clause because the try block throws only unchecked
            // exceptions, so Java rethrows e with that narrower type.
            throw e;
        }
    }

    @Override
    public void onFailure(Call<SetTokenNotificationResponse> call, Throwable t) {
        // processSubcription is not called here, and nothing is recorded.
        Log.d("LOG_PUSH_RESPONSE", "onFailurePush ");
    }
}
