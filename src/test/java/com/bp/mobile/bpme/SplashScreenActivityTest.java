/*
 * Starts the app the way the launcher does and follows it from the splash screen to the landing
 * host. The launch helper resolves whichever activity the manifest declares for the launcher, and
 * the first test asserts that it is SplashScreenActivity. That test also checks that the
 * application and the splash registered themselves in ConfigurationReader and
 * CurrentActivityHolder. The landing intent must be started and the splash finished only after the
 * main looper advances by SPLASH_DURATION_MS. The second test pauses and stops the splash before
 * that time and expects no next activity at all.
 */
package com.bp.mobile.bpme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.LandingActivity;
import o.ConfigurationReader;

/** The launcher from the manifest starts the app on the splash screen, then opens the landing screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Builds the intent the launcher sends, resolves it through the package manager, and sets up
     * (create, start, resume) the resolved activity with that same intent.
     */
    private ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // A null result means nothing in this package answers MAIN with the LAUNCHER category, so
        // the assertion stops here instead of failing later on info.activityInfo.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(info);
        intent.setClassName(context, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void launcherShowsSplashThenOpensLanding() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        Activity splash = controller.get();
        assertTrue(splash instanceof SplashScreenActivity);
        // The application registered itself and the splash is the activity in front.
        assertSame(RuntimeEnvironment.getApplication(), ConfigurationReader.instance.appInfoProvider);
        assertSame(splash, ConfigurationReader.instance.activityRef.get());
        assertSame(splash, util.CurrentActivityHolder.instance.currentActivity.get());
        View art = splash.findViewById(R.id.background);
        assertNotNull(art);
        assertEquals(View.VISIBLE, art.getVisibility());

        // Nothing moves on before the splash animation has run.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Advancing the main looper's clock by exactly the splash duration runs the delayed step
        // that starts the landing screen and finishes the splash.
        ShadowLooper.idleMainLooper(SplashScreenActivity.SPLASH_DURATION_MS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The landing screen opens from that intent and becomes the host in front.
        ActivityController<LandingActivity> host = Robolectric.buildActivity(LandingActivity.class, next).setup();
        LandingActivity landing = host.get();
        assertSame(landing, ConfigurationReader.instance.activityRef.get());
        assertEquals(View.VISIBLE, landing.findViewById(R.id.contentFrame).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.toolbar).getVisibility());
        // The host goes with the test: its splash, left playing, would open the landing screen in a later test's host.
        host.destroy();
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        Activity splash = controller.get();
        // The splash is stopped before its delay elapses, and then the full duration is run. Any
        // step still left queued would have run by then and started an activity.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(SplashScreenActivity.SPLASH_DURATION_MS, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
