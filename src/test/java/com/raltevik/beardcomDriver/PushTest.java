/*
 * Tests how MyFirebaseMessagingService handles an incoming RemoteMessage: one with a notification
 * part must post a notification that opens MainActivity, and one without must post none. setUp
 * grants POST_NOTIFICATIONS first, so a missing permission cannot be what keeps a notification
 * from showing. receive builds the message from a Bundle and calls onMessageReceived directly on a
 * service that Robolectric sets up.
 */
package com.raltevik.beardcomDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.raltevik.beardcomDriver.Activities.MainActivity.Activity.MainActivity;
import com.raltevik.beardcomDriver.Utilities.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private NotificationManager notifications;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A message as Firebase delivers it: data keys as they are, the notification part under gcm.n.
     */
    private void receive(boolean withNotification) {
        Bundle message = new Bundle();
        // The title is a data key, not part of the notification keys, so the expected title checks
        // that the service reads it from the data.
        message.putString("title", "New order");
        if (withNotification) {
            // Only with these gcm.n. keys does the message carry a notification part, and the body
            // comes from that part.
            message.putString("gcm.n.e", "1");
            message.putString("gcm.n.body", "Order 1101 is waiting for you");
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
    }

    @Test
    public void aMessageWithANotificationPartIsShownAndOpensMain() {
        receive(true);

        // get(0) throws and fails the test if nothing was posted.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New order", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Order 1101 is waiting for you", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's content intent is read back through its shadow to check which
        // activity it opens.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutOneShowsNothing() {
        receive(false);

        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
