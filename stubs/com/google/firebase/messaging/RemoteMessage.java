// Stand-in for Firebase Cloud Messaging's RemoteMessage (no push host here): a delivered message,
// read from the extras that FirebaseMessagingService documents. A message with neither a title nor
// a body has no notification (getNotification() is null).
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = bundle.getString(FirebaseMessagingService.EXTRA_TITLE);
        String body = bundle.getString(FirebaseMessagingService.EXTRA_BODY);
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
