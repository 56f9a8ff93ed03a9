package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;
import app.MainActivity;

/**
 * J11, log in from the landing screen: once the sign-in journey has succeeded, the landing flow
 * shows its signed-in screen (as SignInAction does on success), and the landing host hands over to
 * the signed-in host. LandingGetStartedTest goes there from the click on "Get started".
 */
@RunWith(RobolectricTestRunner.class)
public class LandingSignInTest {

    @After
    public void forgetTheLandingDestinations() throws ReflectiveOperationException {
        ConfigurationReader.instance.stationFinder = null;
        Field handlers = LandingAction.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(null)).clear();
    }

    @Test
    public void theSignedInScreenOpensTheSignedInHost() {
        ConfigurationReader.instance.stationFinder = new StationFinderLauncher() {
            @Override public void openStationFinder(boolean fromDeepLink, TransitionType transition) { }
            @Override public boolean isAvailable() { return true; }
            @Override public boolean isLegacyFinderEnabled() { return false; }
            @Override public boolean isStoreFinderEnabled() { return false; }
        };
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        LandingActivity activity = controller.setup().get();
        activity.showFragment(LandingFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();
        // The landing screen asks for the notification permission first.
        shadowOf(activity).clearNextStartedActivities();

        // What SignInAction does once the journey answers with a user.
        activity.showFragmentWithTransition(SignedInFragment.newInstance(""), true, false, TransitionType.NONE);
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
