// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (no push host here). A message is
// delivered by starting the service with an intent whose extras hold the notification:
// EXTRA_TITLE ("gcm.notification.title") and EXTRA_BODY ("gcm.notification.body"). onStartCommand
// turns it into a RemoteMessage and hands it to onMessageReceived, the part the push host plays.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public static final String EXTRA_TITLE = "gcm.notification.title";
    public static final String EXTRA_BODY = "gcm.notification.body";

    public abstract void onMessageReceived(RemoteMessage remoteMessage);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
