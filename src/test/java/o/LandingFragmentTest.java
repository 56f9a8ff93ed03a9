/*
 * Drives the landing screen in LandingActivity through two paths. In the first, "Find a station"
 * requests location permission and only opens the registered station finder once permission is
 * granted. In the second, the tutorial carousel fills from a canned CMS answer served by
 * SharedStubServer. Both tests touch static state: ConfigurationReader.instance.stationFinder and
 * the static handlers map in LandingAction. The @After method resets both so that registrations do
 * not leak into later tests.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bp.mobile.bpme.uk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;

/**
 * Landing: the carousel shows the CMS's landing tutorial; "Find a station" on the landing screen asks for location and, once location is
 * allowed, opens the station finder. The tree has no station finder launcher yet, so the test
 * registers one that records what it is asked to open.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingFragmentTest {

    /**
     * Records only the transition of each open request, and reports that the finder is available
     * while both the legacy finder and the store finder are off.
     */
    private static final class RecordingStationFinder implements StationFinderLauncher {
        final List<TransitionType> opened = new ArrayList<>();

        @Override
        public void openStationFinder(boolean fromDeepLink, TransitionType transition) {
            opened.add(transition);
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public boolean isLegacyFinderEnabled() {
            return false;
        }

        @Override
        public boolean isStoreFinderEnabled() {
            return false;
        }
    }

    /**
     * The landing screen registered what opens its destinations; later tests start with none, and
     * with no station finder launcher.
     */
    @After
    public void forgetTheLandingDestinations() throws ReflectiveOperationException {
        // handlers is a private static map, so it is reached by reflection and read with
        // get(null).
        ConfigurationReader.instance.stationFinder = null;
        java.lang.reflect.Field handlers = LandingAction.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(null)).clear();
    }

    @Test
    public void findAStationAsksForLocationThenOpensTheStationFinderOnceLocationIsAllowed() throws Exception {
        // The device is online.
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
        RecordingStationFinder finder = new RecordingStationFinder();
        ConfigurationReader.instance.stationFinder = finder;
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class);
        // The theme is set before setup so that AppCompat views inflate under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        LandingActivity activity = controller.setup().get();

        activity.showFragment(LandingFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        TextView findStation = shown.requireView().findViewById(R.id.button_store_finder);
        // With the recorder reporting the store finder as off, the button shows the
        // store_finder_disabled text.
        assertEquals(activity.getString(R.string.store_finder_disabled), findStation.getText().toString());

        findStation.performClick();
        ShadowLooper.idleMainLooper();
        // The request holds at least two permissions, with coarse location in the second position.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
        // Android refuses, without asking, a permission the manifest does not declare.
        assertTrue(Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)));
        // The first click happens before any grant, so it only asks for permission and opens
        // nothing.
        assertTrue(finder.opened.isEmpty());

        // After both location permissions are granted, the same click opens the finder exactly
        // once, with SLIDE_RIGHT.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        findStation.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(TransitionType.SLIDE_RIGHT), finder.opened);
    }

    /** The carousel shows the landing screen's tutorial pages from the CMS (the stand-in server). */
    @Test
    public void theCarouselShowsTheLandingTutorialTheCmsAnswers() throws Exception {
        String base = SharedStubServer.baseUrl();
        String query = base + "graphql.contentful.com/content/v1/spaces/SPACE_ID/environments/master/getTutorialContainer";
        // A PUT registers the canned tutorial body for this query path, and the stub answers 200
        // once the body is stored.
        assertEquals(200, SharedStubServer.send(query, "PUT", "{\"data\":{\"result\":{\"items\":[{\"tutorial\":{\"items\":["
                + "{\"name\":\"pay\",\"title\":\"Pay at the pump\",\"subtitle\":\"Pick your pump\",\"image\":null}]},\"primaryColor\":\"#007F00\"}]}}}"));
        // Points the app's API base URL at the stub. The finally block clears it and deletes the
        // canned answer, so other tests see neither.
        System.setProperty("api.base.url", base);
        try {
            ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class);
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            LandingActivity activity = controller.setup().get();
            activity.showFragment(LandingFragment.Companion.newInstance(), false, false);
            ShadowLooper.idleMainLooper();
            ViewPager pager = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame)
                    .requireView().findViewById(R.id.landingPageViewPager);
            // The tutorial loads asynchronously. The loop polls up to 250 times at 20 ms, about 5
            // seconds, and idles the main looper each time so posted results reach the pager; it
            // stops as soon as a page exists.
            for (int i = 0; i < 250 && pager.getChildCount() == 0; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // If no page ever appeared, getChildAt(0) is null and the test fails on this line.
            assertEquals("Pay at the pump", ((TextView) pager.getChildAt(0).findViewById(R.id.tutorial_page_title)).getText().toString());
        } finally {
            System.clearProperty("api.base.url");
            SharedStubServer.send(query, "DELETE", null);
        }
    }
}
