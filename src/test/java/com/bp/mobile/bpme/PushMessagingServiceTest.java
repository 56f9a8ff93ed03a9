package com.bp.mobile.bpme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bp.mobile.bpme.deeplink.DeepLinkForwardingActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import core.NeolaneClient;
import o.PreferenceStore;
import shared.DeepLinkRouter;

/**
 * Receive push notifications: the manifest's messaging service keeps a new token where the
 * Adobe device registration reads it, and shows a push carrying a deep link as a notification
 * that opens that link in DeepLinkForwardingActivity, tracking an Adobe Campaign message as received
 * and, once its link is routed, as opened; a push without one opens the app at its
 * launcher through the provider BPApplication registers.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {

    @Test
    public void tokenIsKeptAndDeepLinkPushOpensTheLink() throws Exception {
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();

        service.onNewToken("token-1");
        assertEquals("token-1", PreferenceStore.getString(service, "firebase_refresh_token"));

        Bundle linked = notification("New offer", "Double points today");
        linked.putString("adb_deeplink", "https://deeplinks.example/loyalty-offers");
        linked.putString("_mId", "42");
        linked.putString("_dId", "d-7");
        service.onMessageReceived(new RemoteMessage(linked));
        // Adobe Campaign is told the message was received (its client call runs on its own thread).
        for (int i = 0; i < 100 && !NeolaneClient.sentCalls().contains("receive:42"); i++) {
            Thread.sleep(20);
        }
        assertTrue(NeolaneClient.sentCalls().contains("receive:42"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New offer", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://deeplinks.example/loyalty-offers", opened.getDataString());
        assertEquals(DeepLinkForwardingActivity.class.getName(), opened.getComponent().getClassName());
        // Opening it routes the link, and Adobe Campaign is told the message was opened.
        DeepLinkRouter.route(opened);
        for (int i = 0; i < 100 && !NeolaneClient.sentCalls().contains("open:42"); i++) {
            Thread.sleep(20);
        }
        assertTrue(NeolaneClient.sentCalls().contains("open:42"));

        service.onMessageReceived(new RemoteMessage(notification("Receipt", "Your receipt is ready")));

        posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        Notification plain = posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString().equals("Receipt")
                ? posted.get(0) : posted.get(1);
        Intent launched = shadowOf(plain.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), launched.getComponent().getClassName());
    }

    /** A push as FCM delivers it: the notification part under its "gcm.n." keys. */
    private static Bundle notification(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        return bundle;
    }
}
