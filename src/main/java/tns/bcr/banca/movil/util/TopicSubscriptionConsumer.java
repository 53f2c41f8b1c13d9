/*
 * Adapts FirebaseMessaging topic handling to a Consumer of topic names. Mode 0 subscribes to each
 * accepted topic and any other mode unsubscribes; both log the attempt under the
 * "PushNotifications" tag and attach a completion listener built with the topic.
 */
package tns.bcr.banca.movil.util;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.function.Consumer;

public final class TopicSubscriptionConsumer implements Consumer<String> {
    public final int mode;

    public TopicSubscriptionConsumer(final int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(final String topic) {
        // The mode is fixed per instance, so one instance either subscribes or unsubscribes every
        // topic it receives.
        switch (mode) {
            case 0:
                Log.d("PushNotifications", "Intentando suscribir al topic: " + topic);
                // Subscription completes asynchronously; accept returns before the outcome is
                // known, which reaches only the attached listener.
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
                        .addOnCompleteListener(new TopicSubscribeListener(topic));
                return;
            case 1:
            default:
                Log.d("PushNotifications", "Intentando cancelar suscripción al topic: " + topic);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                        .addOnCompleteListener(new TopicUnsubscribeListener(topic));
        }

    }
}
