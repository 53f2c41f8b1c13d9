/*
 * Handles Firebase Cloud Messaging events for the app. On creation it builds a VCSFcm handler and
 * a high-importance "general" notification channel with a bundled sound. Each incoming message is
 * offered to VCSFcm, the outcome is logged, and the message's notification part, if any, is posted
 * to that channel. New registration tokens are passed on to VCSFcm. onMessageReceived and
 * onNewToken use vcsFcm and notificationManager without null checks, so both depend on onCreate
 * having set them.
 */
package tns.bcr.banca.movil.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import bcr.movil.R;

import br.com.bravodex.vcs.core.VCSFcm;
import br.com.bravodex.vcs.exceptions.VCSException;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import tns.bcr.banca.movil.BCRMovil;

public class MessagingService extends FirebaseMessagingService {
    /**
     * CHANNEL_ID is used both to create the channel and to build each notification, so posts land
     * in the channel set up here.
     */
    private static final String CHANNEL_ID = "general";
    private static final String CHANNEL_NAME = "General";
    private static final String CHANNEL_DESC = "Notificaciones generales";
    public VCSFcm vcsFcm = null;
    public NotificationManager notificationManager;

    /**
     * NotificationChannel requires API 26 or higher. Re-creating a channel with an existing id
     * only updates its name and description, so the importance and sound set here apply when the
     * channel is first created.
     */
    public final void createNotificationChannel() {
        notificationManager = (NotificationManager) this.getSystemService(
                Context.NOTIFICATION_SERVICE);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel;
        channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
        channel.setDescription(CHANNEL_DESC);

        // Builds an android.resource URI pointing at the raw notification sound in this package,
        // the form setSound takes for bundled audio.
        Uri notificationSound = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName()
                        + "/" + R.raw.notification);

        channel.setSound(notificationSound,
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build());

        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // If the VCSFcm constructor throws VCSException, createNotificationChannel is skipped as
        // well, leaving both vcsFcm and notificationManager null.
        try {
            vcsFcm = new VCSFcm(BCRMovil.instance);
            createNotificationChannel();
        } catch (VCSException e) {
            Log.e("tns.bcr.banca.movil.util.MessagingService",
                    "Invalid context");
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Log.w("tns.bcr.banca.movil.util.MessagingService",
                "=========================================");
        Log.w("tns.bcr.banca.movil.util.MessagingService",
                "A message has been received!");
        // A true result is logged as handled by VCSFcm and false as coming from an unknown sender.
        // In both cases the code continues to the notification part below.
        if (vcsFcm.onMessageReceived(message)) {
            Log.w("tns.bcr.banca.movil.util.MessagingService",
                    "VCS MessageReceived: " + message.getMessageId());
        } else {
            Log.w("tns.bcr.banca.movil.util.MessagingService",
                    "Message from unknown sender(project): " + message.getFrom());
        }
        // Only messages with a notification block are shown. Data-only messages post nothing here.
        if (message.getNotification() != null) {
            String title = message.getNotification().getTitle();
            String text = message.getNotification().getBody();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                    CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            // Current time in milliseconds, truncated to int, serves as the notification id. Each
            // post therefore gets a new id and does not replace earlier ones, unless two arrive in
            // the same millisecond.
            int ID = (int) System.currentTimeMillis();
            notificationManager.notify(ID, builder.build());
        }
        Log.w("tns.bcr.banca.movil.util.MessagingService",
                "=========================================");
    }

    @Override
    public final void onNewToken(String token) {
        vcsFcm.onNewToken();
    }
}
