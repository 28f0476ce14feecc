/*
 * Posts each incoming push message as a system notification. The message's title and body are
 * placed in a builder, the "ampere" channel is created, and then the notification is posted under
 * a fixed id.
 */
package com.lanvavo.amperebattery.service;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.lanvavo.amperebattery.R;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    /**
     * Turns every received message into a notification on the "ampere" channel, with the
     * notification's title and body.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String notificationTitle = remoteMessage.getNotification().getTitle();
        String notificationBody = remoteMessage.getNotification().getBody();


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ampere")
                .setSmallIcon(R.drawable.noti)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setColor(getResources().getColor(R.color.purple_700))
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // The channel is created on every message, before notify, so it exists when the
        // notification is posted. Recreating an existing channel id does not reset the importance
        // the user has chosen.
        notificationManagerCompat.createNotificationChannel(new NotificationChannelCompat.Builder(
                "ampere", NotificationManagerCompat.IMPORTANCE_HIGH).setName("Ampere").build());
        // Because the id is always 1, each new message replaces the notification still shown
        // instead of adding another.
        notificationManagerCompat.notify(1, notificationBuilder.build());


    }
}
