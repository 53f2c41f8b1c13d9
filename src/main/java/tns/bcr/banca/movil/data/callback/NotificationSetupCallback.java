/*
 * Callback handed the SetTokenNotificationResponse once that request answers.
 */
package tns.bcr.banca.movil.data.callback;

import tns.bcr.banca.movil.data.response.SetTokenNotificationResponse;

public interface NotificationSetupCallback {
    void onResponse(SetTokenNotificationResponse response);
}
