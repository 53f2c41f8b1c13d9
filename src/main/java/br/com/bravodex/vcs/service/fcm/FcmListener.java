package br.com.bravodex.vcs.service.fcm;

import br.com.bravodex.vcs.components.AppLogger;

import androidx.arch.core.util.Function;

import br.com.bravodex.vcs.types.external.ClientMessage;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The SDK's side of the app's push messages: keeps the registration token, and turns the
 * messages of the SDK's sender into ClientMessages (with their image downloaded when they have one).
 */
public class FcmListener {
    static final String TAG = FcmListener.class.getName();

    /** The last registration token, set by TokenSuccessListener. */
    static String token;

    /** The SDK's sender; until it is known no message is taken as the SDK's. */
    private static String senderId = "";

    public static String getSenderId() {
        return senderId;
    }

    /** Asks for the registration token at SDK start. */
    public static void initialize() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new TokenSuccessListener(null));
    }

    public void onNewToken() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new TokenSuccessListener(null));
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        ClientMessage message = notification != null
                ? new ClientMessage(notification.getTitle(), notification.getBody(), null, null)
                : new ClientMessage();
        Function<ClientMessage, Object> deliver = new Function<ClientMessage, Object>() {
            @Override
            public Object apply(ClientMessage received) {
                AppLogger.log(TAG, "onMessageReceived: " + remoteMessage.getMessageId() + " " + received.getTitle());
                return null;
            }
        };
        if (message.getImageURL() != null) {
            new Thread(new ImageDownloadTask(this, message, deliver), "VCS-FcmImage").start();
        } else {
            deliver.apply(message);
        }
    }
}
