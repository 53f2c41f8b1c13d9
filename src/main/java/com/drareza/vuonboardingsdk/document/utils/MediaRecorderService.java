/*
 * Runs as a foreground service that shows a low-importance notification while the screen is
 * recorded, and it refuses binding by returning null from onBind.
 */
package com.drareza.vuonboardingsdk.document.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MediaRecorderService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The channel id set on the builder matches the channel created below, and that channel
        // exists before startForeground posts the notification.
        Notification.Builder notificationBuilder = new Notification.Builder(getApplicationContext());
        notificationBuilder.setContentText("Se está grabando la pantalla.").setWhen(System.currentTimeMillis());
        notificationBuilder.setChannelId("mediaRecorder");
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelName = "Grabador de Pantalla";
        NotificationChannel notificationChannel = new NotificationChannel("mediaRecorder", channelName, NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(notificationChannel);
        Notification notification = notificationBuilder.build();
        notification.defaults = 1;
        startForeground(110, notification);
        // START_NOT_STICKY means the system does not recreate the service after killing it until
        // it is started again.
        return android.app.Service.START_NOT_STICKY;
    }
}
