/*
 * Applies the topic changes returned after push registration. It subscribes to every topic in
 * notificationsAdd and unsubscribes from every topic in notificationsDelete, logging the outcome
 * of each request. A null response, null data or a null list skips that part without error.
 */
package tns.bcr.banca.movil.util;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import tns.bcr.banca.movil.data.callback.NotificationSetupCallback;
import tns.bcr.banca.movil.data.response.SetTokenNotificationResponse;

class PushTopicsCallback implements NotificationSetupCallback {
    @Override
    public void onResponse(SetTokenNotificationResponse notificationsResponse) {
        // A null response or null data means there are no topic changes to apply.
        if (notificationsResponse != null && notificationsResponse.getData() != null) {
            if (notificationsResponse.getData().getNotificationsAdd() != null) {
                // Each topic starts its own asynchronous request without waiting, so one failure
                // does not stop the others and completions can arrive in any order.
                notificationsResponse.getData().getNotificationsAdd().forEach(topic -> {
                    FirebaseMessaging.getInstance().subscribeToTopic(topic)
                            .addOnCompleteListener(subscriptionTask -> {
                                if (subscriptionTask.isSuccessful()) {
                                    Log.i("PushNotifications", "Suscripción exitosa al topic: " + topic);
                                } else {
                                    Log.e("PushNotifications", "Error al suscribirse al topic: " + topic + " - " + subscriptionTask.getException().getMessage());
                                }
                            });
                });
            }

            // This list is checked independently of the add list, so removals happen even when
            // there is nothing to add.
            if (notificationsResponse.getData().getNotificationsDelete() != null) {
                notificationsResponse.getData().getNotificationsDelete().forEach(topic -> {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                            .addOnCompleteListener(subscriptionTask -> {
                                if (subscriptionTask.isSuccessful()) {
                                    Log.i("PushNotifications", "Desuscripción exitosa del topic: " + topic);
                                } else {
                                    Log.e("PushNotifications", "Error al cancelar suscripción del topic: " + topic + " - " + subscriptionTask.getException().getMessage());
                                }
                            });
                });
            }
        }
    }
}
