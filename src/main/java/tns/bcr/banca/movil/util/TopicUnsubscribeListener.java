/*
 * Logs the outcome of a FirebaseMessaging topic unsubscription task for the held topic: at info
 * level on success, and at error level with the exception message on failure.
 */
package tns.bcr.banca.movil.util;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TopicUnsubscribeListener implements  OnCompleteListener<Void>{
    /**
     * The topic is used only in the log text and has no effect on the task.
     */
    public final String topic;

    public TopicUnsubscribeListener(String topic) {
        this.topic = topic;
    }

    @Override
    public void onComplete(@NonNull Task<Void> subscriptionTask) {
        if (subscriptionTask.isSuccessful()) {
            Log.i("PushNotifications", "Desuscripción exitosa del topic: " + topic);
        } else {
            Log.e("PushNotifications", "Error al cancelar suscripción del topic: " + topic + " - " + subscriptionTask.getException().getMessage());
        }
    }
}
