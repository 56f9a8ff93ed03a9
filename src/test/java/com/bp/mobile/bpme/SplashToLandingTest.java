/*
 * Drives start-up through the UI. The launcher activity's splash hands off to LandingActivity,
 * whose content frame shows a SplashBaseFragment until loading completes and then a
 * LandingFragment with the get-started button. The second test first signs in through
 * SignedInProfileTest and then restarts LandingActivity. It expects MainActivity to be started,
 * and creating MainActivity must throw with a ClassNotFoundException somewhere in its cause chain.
 * Both tests reset the static LoadState.instance, and both poll for up to 20 seconds because the
 * switch depends on work that one idle of the main looper does not finish.
 */
package com.bp.mobile.bpme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.LandingActivity;
import app.MainActivity;
import org.forgerock.android.auth.FRUser;
import o.LandingFragment;
import o.LoadState;
import o.SplashBaseFragment;

/**
 * The app starts from the launcher, the landing host shows the splash, and once the splash
 * has played and loaded the configuration it opens the landing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashToLandingTest {

    /** Earlier tests in this JVM leave landing hosts whose splash started loading and was never destroyed. */
    @Before
    public void noLoadStarted() {
        LoadState.instance = null;
    }

    @Test
    public void theSplashLeadsToTheLandingScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(type, intent).setup().get();
        // Running the splash duration makes the launcher activity start its next intent, which is
        // then opened as the landing host.
        ShadowLooper.idleMainLooper(SplashScreenActivity.SPLASH_DURATION_MS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);

        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, next).setup().get();
        // One idle lets the host place its first fragment in contentFrame before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(shown(landing) instanceof SplashBaseFragment);

        // The swoosh strip loads and plays, the configuration loads, the swoosh plays again.
        long end = System.currentTimeMillis() + 20_000;
        // Each pass sleeps in real time and then drains the main looper so posted results reach
        // the fragment manager. The deadline bounds the wait, and the message in the assertion
        // below names the fragment actually shown.
        while (!(shown(landing) instanceof LandingFragment) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Fragment landingScreen = shown(landing);
        assertTrue(String.valueOf(landingScreen), landingScreen instanceof LandingFragment);
        assertNotNull(landingScreen.requireView().findViewById(R.id.button_get_started));
    }

    /** Once a sign-in stored the session, the splash of the next start leads to the signed-in host. */
    @Test
    public void forASignedInUserTheSplashLeadsToMainActivityWhichStopsAtItsProtectionCheck() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LandingActivity first = o.SignedInProfileTest.signInFromTheLandingScreen(context);
        // Clears the load state and activity starts left by the sign-in, so the next host starts a
        // fresh load and the poll below only sees what that host starts.
        LoadState.instance = null;
        shadowOf(first).clearNextStartedActivities();

        // Built without an intent, as a plain restart. With the stored session, its splash is
        // expected to start MainActivity rather than show the landing fragment.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 20_000;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(landing).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        try {
            Robolectric.buildActivity(MainActivity.class, next).create();
            fail("MainActivity started past its protection check");
        } catch (Throwable thrown) {
            Throwable cause = thrown;
            while (cause != null && !(cause instanceof ClassNotFoundException)) cause = cause.getCause();
            assertNotNull(String.valueOf(thrown), cause);
        } finally {
            // Signs out whatever the outcome, so the stored session does not carry into later
            // tests in the same JVM.
            if (FRUser.getCurrentUser() != null) FRUser.getCurrentUser().logout();
        }
    }

    private static Fragment shown(LandingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }
}
