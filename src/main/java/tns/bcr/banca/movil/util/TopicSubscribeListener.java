/*
 * Logs the outcome of a FirebaseMessaging topic subscription task for the held topic: at info
 * level on success, and at error level with the exception message on failure.
 */
package tns.bcr.banca.movil.util;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TopicSubscribeListener implements OnCompleteListener<Void> {
    /**
     * The topic is used only in the log text and has no effect on the task.
     */
    public final String topic;

    public TopicSubscribeListener(String topic) {
        this.topic = topic;
    }

    @Override
    public void onComplete(@NonNull Task<Void> subscriptionTask) {
        if (subscriptionTask.isSuccessful()) {
            Log.i("PushNotifications", "Suscripción exitosa al topic: " + topic);
        } else {
            Log.e("PushNotifications", "Error al suscribirse al topic: " + topic + " - " + subscriptionTask.getException().getMessage());
        }
    }
}
