package com.lanvavo.amperebattery.service;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanvavo.amperebattery.R;

import s2.v_2;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    /**
     * Turns every received message into a notification on the "ampere" channel, with f().a as
     * title and f().b as text.
     */
    @Override
    public void d(v_2 remoteMessage) {
        String notificationTitle = remoteMessage.f().a;
        String notificationBody = remoteMessage.f().b;


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ampere")
                .setSmallIcon(R.drawable.noti)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setColor(getResources().getColor(R.color.purple_700))
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // Fixed id 1: each message replaces the previous notification instead of adding another.
        notificationManagerCompat.notify(1, notificationBuilder.build());


    }
}
