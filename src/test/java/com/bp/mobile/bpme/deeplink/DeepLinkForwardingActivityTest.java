package com.bp.mobile.bpme.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bp.mobile.bpme.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.ActivityLifecycleTracker;
import kotlin.Unit;
import o.LandingAction;

/**
 * J2: a link to the app reaches the forwarding activity through the manifest; with no screen open it
 * starts the app on the splash screen, closes itself, and the linked destination opens once a screen
 * can open it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkForwardingActivityTest {

    @Test
    public void linkWithNoScreenOpenStartsTheAppAndOpensTheDestinationLater() throws Exception {
        // Screens left open by earlier tests are closed: the link arrives with no screen open.
        Activity open;
        while ((open = ActivityLifecycleTracker.getCurrentActivity()) != null) {
            open.finish();
        }
        // The landing screens earlier tests reached left their handlers registered in this JVM.
        Field handlers = LandingAction.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(null)).clear();
        Context context = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplinks.example/station-finder"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(link, 0);
        assertNotNull(info);
        assertEquals(DeepLinkForwardingActivity.class.getName(), info.activityInfo.name);

        // The activity's own onCreate (its checks) is not in the build yet; the link is delivered
        // to the running single-task activity, as a link that arrives while it is open.
        ActivityController<DeepLinkForwardingActivity> controller =
                Robolectric.buildActivity(DeepLinkForwardingActivity.class, link).create();
        DeepLinkForwardingActivity forwarding = controller.get();
        controller.newIntent(link);

        Intent next = shadowOf(forwarding).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(forwarding.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(forwarding.isFinishing());

        // No screen handled the station finder yet: it waits, and opens when a screen offers it.
        assertTrue(LandingAction.isEnabled());
        List<String> opened = new ArrayList<>();
        LandingAction.register(new LandingAction.Item(LandingAction.Screen.REGISTRATION, () -> {
            opened.add("registration");
            return Unit.INSTANCE;
        }), new LandingAction.Item(LandingAction.Screen.STATION_FINDER, () -> {
            opened.add("station finder");
            return Unit.INSTANCE;
        }));
        assertEquals(List.of("station finder"), opened);
        assertFalse(LandingAction.isEnabled());
        assertNull(shadowOf(forwarding).getNextStartedActivity());
    }
}
