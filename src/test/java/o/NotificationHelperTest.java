/*
 * Checks NotificationHelper.showNotification under Robolectric. It should post one notification
 * with the given title and text on the default channel, whose content intent is the pending intent
 * supplied by the provider on the shared ConfigurationReader. The test swaps in its own provider
 * and restores the earlier one afterwards.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Receive push notifications: a push message reaches the user through NotificationHelper,
 * which posts it on the default channel and, when the message brings no intent of its own,
 * opens the intent of the provider registered on the shared ConfigurationReader.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    /**
     * Holds the provider found before the test, so restoreProvider can put it back on the shared
     * ConfigurationReader.
     */
    private NotificationIntentProvider previousProvider;

    @After
    public void restoreProvider() {
        ConfigurationReader.instance.intentProvider = previousProvider;
    }

    @Test
    public void pushIsPostedWithItsTextAndOpensTheRegisteredIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // A fixed pending intent whose identity is checked at the end with assertSame.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent("open-home"), PendingIntent.FLAG_IMMUTABLE);
        // The shared instance may be unset when this test runs on its own, so one is created
        // before its provider is read.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        previousProvider = ConfigurationReader.instance.intentProvider;
        ConfigurationReader.instance.intentProvider = () -> open;

        NotificationHelper.showNotification(context, "Offer", "Double points today");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow manager lists every posted notification; exactly one is expected.
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Offer", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Double points today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("default-notification-channel", notification.getChannelId());
        assertSame(open, notification.contentIntent);
    }
}
