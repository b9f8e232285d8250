/*
 * Receives Firebase Cloud Messaging messages while this service handles them. For each message
 * that carries a notification payload, it posts a system notification with the payload's title and
 * body, and tapping it opens MainActivity. onMessageReceived filters out messages without that
 * payload and passes the title and body to showNotification. showNotification builds the tap
 * intent, registers the channel on Android O and later, and posts the notification only when
 * notification permission is granted.
 */
package com.fenvebex.mergeImages.firebase;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebasePushNotification extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A data-only message, without a notification payload, shows nothing.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
    }

    private void showNotification(String title, String body) {

        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context. CLEAR_TASK
        // also clears any activity stack already in that task, so a tap restarts the app at
        // MainActivity.
        Intent intent = new Intent(FirebasePushNotification.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with the same intent means every notification shares one PendingIntent.
        // FLAG_IMMUTABLE stops the receiver from filling in extra intent data.
        PendingIntent pendingIntent = PendingIntent.getActivity(FirebasePushNotification.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(FirebasePushNotification.this, "Photo Blender")
                .setSmallIcon(R.drawable.splash_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat manager = NotificationManagerCompat.from(FirebasePushNotification.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's visible name and description come from the current message's title and
            // body, so they follow whichever message arrived most recently.
            NotificationChannel notificationChannel = new NotificationChannel("Photo Blender", title, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(body);

            manager.createNotificationChannel(notificationChannel);

        }
        // Without POST_NOTIFICATIONS granted, the notification is dropped without any signal, even
        // though the channel was already created above.
        if (ActivityCompat.checkSelfPermission(FirebasePushNotification.this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The fixed id 1 makes each new message replace the previous notification instead of
        // appearing beside it.
        manager.notify(1, builder.build());

    }

}
