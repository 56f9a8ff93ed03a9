package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.LandingActivity;

/**
 * J11, log in from the landing screen: "Get started" starts the sign-in journey. There is no
 * sign-in server here (the ForgeRock stand-in makes no user), so the journey fails: no token is
 * kept and the landing screen shows its sign-in error.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingGetStartedTest {

    @After
    public void forgetTheLandingDestinations() throws ReflectiveOperationException {
        ConfigurationReader.instance.stationFinder = null;
        Field handlers = LandingAction.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(null)).clear();
    }

    @Test
    public void getStartedWithNoSignInServerShowsTheSignInError() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The landing screen labels its store finder button from the registered launcher.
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
        Fragment landing = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        landing.requireView().findViewById(R.id.button_get_started).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(AuthManager.INSTANCE.getAccessToken());
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(error);
        assertTrue(error.isShowing());
        assertEquals("Sorry, something went wrong. Please try again.",
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // The landing screen stays, for the user to try again.
        assertEquals(landing, activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame));
    }
}
