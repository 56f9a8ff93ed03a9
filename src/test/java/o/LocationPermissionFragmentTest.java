package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bp.mobile.bpme.uk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Location permission prompt: the screen as the program opens it, with BPApplication's location services. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionFragmentTest {

    public static class HostActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.contentFrame);
            setContentView(content);
        }
    }

    @Test
    public void screenStartsTheRegisteredLocationServiceAndClosesOnceFineLocationIsGrantedInTheSettings() {
        // BPApplication registered the helper and the service; the screen enables the one and starts the other.
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location known = new Location(LocationManager.GPS_PROVIDER);
        known.setLatitude(51.5);
        known.setLongitude(-0.12);
        known.setTime(1000L);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, known);
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();

        LocationPermissionFragment fragment = LocationPermissionFragment.Companion.newInstance();
        BaseActivity.replaceFragment(activity, fragment, true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fragment, activity.getCurrentFragment());
        assertTrue(ConfigurationReader.instance.locationHelper.isEnabled());

        // The user grants precise location in the system settings and comes back.
        controller.pause().stop();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getCurrentFragment());

        // The started service now reads the device's locations and hands a single update to its listener.
        LocationProvider service = ConfigurationReader.instance.locationService();
        assertEquals(51.5, service.getLastLocation().getLatitude(), 0.0);
        final List<Location> received = new ArrayList<>();
        service.requestUpdates(null, NavigationOption.Companion.getHIGH(), true, received::add);
        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(51.6);
        moved.setTime(2000L);
        shadowOf(locationManager).simulateLocation(moved);
        shadowOf(locationManager).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(51.6, received.get(0).getLatitude(), 0.0);
        assertEquals(51.6, service.getLastLocation().getLatitude(), 0.0);
    }

    /**
     * The onboarding's location setup (app.LocationServicesFragment): a new user's verified phone number leads to it
     * in the landing host; its ready button asks for location, and the grant starts the location service and goes
     * on to the terms screen.
     */
    @Test
    public void verifiedPhoneLeadsToTheLocationSetupWhoseGrantStartsLocationAndOpensTheTerms() {
        // The splash's frames run on the computation scheduler's real time; held, it opens no landing screen over these.
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new io.reactivex.schedulers.TestScheduler());
        try {
            Context context = RuntimeEnvironment.getApplication();
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location known = new Location(LocationManager.GPS_PROVIDER);
            known.setLatitude(51.5);
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, known);
            app.LandingActivity host = Robolectric.buildActivity(app.LandingActivity.class).setup().get();
            // The app's phone step (HttpHeader), as the referral code step opens it.
            PhoneVerificationFragment<?> phone = (PhoneVerificationFragment<?>) NextFragmentFactory.create();
            host.navigateTo(phone, false, true);
            shadowOf(Looper.getMainLooper()).idle();

            // The terms come first while a gifting service is held (ConfigurationReader.payload, which BPApplication registers).
            ConfigurationReader.instance.payload = null;
            phone.navigateToNext();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof app.LocationServicesFragment);

            host.getCurrentFragment().requireView().findViewById(R.id.iamreadybutton).performClick();
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
            shadowOf(host.getApplication()).grantPermissions(asked.requestedPermissions);
            host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(51.5, ConfigurationReader.instance.locationService().getLastLocation().getLatitude(), 0.0);
            assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof TermsFragment);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }
}
