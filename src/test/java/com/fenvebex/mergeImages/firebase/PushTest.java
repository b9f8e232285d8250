/*
 * Delivers a push message to FirebasePushNotification as a started service, then reads what the
 * shadow NotificationManager received. The message Intent carries the title and body under the
 * gcm.notification. extra keys. When POST_NOTIFICATIONS is granted, one notification on the "Photo
 * Blender" channel must show that title and text. Firing its content intent must start
 * MainActivity with FLAG_ACTIVITY_NEW_TASK, and that activity must open. When the permission is
 * denied, nothing may be posted.
 */
package com.fenvebex.mergeImages.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    private void deliver() {
        Intent message = new Intent(app, FirebasePushNotification.class)
                .putExtra("gcm.notification.title", "New frames").putExtra("gcm.notification.body", "Try them");
        // Runs the service's create step and then one start command with the message Intent, using
        // flags 0 and start id 1.
        Robolectric.buildService(FirebasePushNotification.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aMessagePostsANotificationWhoseTapOpensHomeInANewTask() throws Exception {
        // The permission has to be granted before delivery. Without it the service posts nothing,
        // as the second test shows.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        deliver();
        // Exactly one notification is expected, so a message that posts twice fails here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Photo Blender", notification.getChannelId());
        assertEquals("New frames", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try them", notification.extras.getString(Notification.EXTRA_TEXT));

        // Sending the PendingIntent makes Robolectric record the activity start on the
        // application, where getNextStartedActivity reads it.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The notification starts the activity from outside any activity, so the new-task flag is
        // required.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A shown decor view means MainActivity was launched from that Intent and became visible.
        MainActivity home = AppHost.open(opened);
        assertTrue(home.getWindow().getDecorView().isShown());
    }

    @Test
    public void withoutThePermissionNothingIsPosted() {
        // Denying the permission is explicit, so this test does not depend on the default granted
        // state.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        deliver();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
