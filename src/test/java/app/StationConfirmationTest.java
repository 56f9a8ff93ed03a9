/*
 * Drives the pay-for-fuel tab of the tab host under Robolectric. Each test seeds PayForFuelCache
 * with a selected station, or feeds location fixes, and may set flag JSON through the ld.flags
 * system property. It then opens the tab, idles the main looper and checks which screen and views
 * show. Network calls go to SharedStubServer, whose URL is put in api.base.url. serveSite stores a
 * site there, and awaitScreen and locate poll the looper until asynchronous results land. The
 * property and the cache are process-wide, so clearStation resets them after each test.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache;
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import o.DevicePayload;
import o.StationFinderFragment;
import o.SharedStubServer;
import o.TestNetwork;

/**
 * Pay for fuel, step 1: the pay-for-fuel tab opens the station confirmation on the station
 * the user has selected; confirming it opens the pump picker. A station that can't take mobile
 * payment shows its error and can't be confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class StationConfirmationTest {

    /** The site's details on the stand-in server: pumps 1 and 2 free, 3 taken. */
    public static void serveSite() throws Exception {
        // The URL goes into a system property so the app's API client talks to SharedStubServer;
        // clearStation removes it again.
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        SharedStubServer.signIn();
        // Stores the site under site-42, the id selectStation writes to the cache. Pump 3 has
        // available false, which is why the picker test expects only pumps 1 and 2. Any status but
        // 200 fails the setup at once.
        assertEquals(200, SharedStubServer.send(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/sites/site-42", "PUT",
                "{\"acceptanceLocation\":{\"uri\":\"loc-42\",\"currencyCode\":\"EUR\"},\"tenderTypes\":[],\"fuelPumps\":["
                        + "{\"available\":true,\"pumpNumber\":\"1\"},{\"available\":true,\"pumpNumber\":\"2\"},"
                        + "{\"available\":false,\"pumpNumber\":\"3\"}]}"));
    }

    /** Idles the main looper until the host shows a screen of the given type (the site loads on io). */
    public static void awaitScreen(MainActivityTest.TabHost host, Class<?> type) throws InterruptedException {
        // Polls at most 100 times 50 ms, about 5 seconds, and returns quietly on timeout, so
        // callers assert the screen type afterwards to fail with the fragment's name.
        for (int i = 0; i < 100 && !type.isInstance(host.getCurrentFragment()); i++) {
            Thread.sleep(50);
            // Sleeping gives the io thread time to finish; idling then runs the main-thread
            // callbacks it posted, including the fragment switch.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void clearStation() {
        // Every field selectStation sets is reset here, since the PayForFuelCache singleton
        // outlives a test and would leak a station into the next one.
        System.clearProperty("api.base.url");
        PayForFuelCache.INSTANCE.setExternalId(null);
        PayForFuelCache.INSTANCE.setStationTitle(null);
        PayForFuelCache.INSTANCE.setMobileEnabled(false);
        PayForFuelCache.INSTANCE.setSiteOnline(false);
    }

    /**
     * Kept so a test can drive later lifecycle steps (pause, stop, start, resume) on the activity
     * it opened.
     */
    private ActivityController<MainActivityTest.TabHost> controller;

    private MainActivityTest.TabHost openPayForFuelTab() {
        // setup takes the activity through create, start and resume before the tab is chosen.
        controller = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup();
        MainActivityTest.TabHost host = controller.get();
        TestNetwork.goOnline(host);
        BottomNavigationView navigation = host.getBottomNavigation();
        navigation.setSelectedItemId(R.id.navigation_pay_for_fuel);
        // Selecting the item posts the fragment transaction; idling runs it, so getCurrentFragment
        // and findViewById see the new screen.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private void selectStation(String title, boolean mobileEnabled) {
        // Tests call this before openPayForFuelTab, so the cache already holds the station when
        // the screen opens; mobileEnabled false is the case that blocks confirmation.
        PayForFuelCache.INSTANCE.setExternalId("site-42");
        PayForFuelCache.INSTANCE.setStationTitle(title);
        PayForFuelCache.INSTANCE.setMobileEnabled(mobileEnabled);
        PayForFuelCache.INSTANCE.setSiteOnline(true);
    }

    @Test
    public void theSelectedStationIsShownAndConfirmingItOpensThePickerOnTheSitesFreePumps() throws Exception {
        serveSite();
        selectStation("Harbour Road", true);
        MainActivityTest.TabHost host = openPayForFuelTab();
        // The message prints the actual fragment if the check fails.
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof StationConfirmationFragment);

        TextView station = host.findViewById(R.id.confirm_station_text_view);
        assertEquals("Harbour Road", station.getText().toString());
        View confirm = host.findViewById(R.id.confirm_and_select_pump_button);
        assertTrue(confirm.isEnabled());

        // The click starts the site load off the main thread, so the pump picker exists only after
        // awaitScreen.
        confirm.performClick();
        awaitScreen(host, DevicePayload.class);
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof DevicePayload);
        NumberPicker picker = host.findViewById(R.id.number_picker);
        // Index 0 is the placeholder, followed only by pumps whose available flag is true in
        // serveSite's payload.
        assertArrayEquals(new String[] {"None selected", "1", "2"}, picker.getDisplayedValues());
        // Choose stays off on the placeholder.
        assertFalse(host.findViewById(R.id.choose_payment_button).isEnabled());
    }

    /** Back from the background (the screen stopped and started again, still online), the station can be confirmed again. */
    @Test
    public void theStationIsConfirmableAgainAfterAStopAndStart() throws Exception {
        // No serveSite here: the test only needs the confirm button, not a site load.
        selectStation("Harbour Road", true);
        MainActivityTest.TabHost host = openPayForFuelTab();
        assertTrue(host.findViewById(R.id.confirm_and_select_pump_button).isEnabled());

        // Walks the activity through stop and start while the cache still holds the station.
        controller.pause().stop().start().resume();
        // Polls up to 40 times 50 ms in case the button is re-enabled by work that finishes after
        // resume; the assertion below fails if it never is.
        for (int i = 0; i < 40 && !host.findViewById(R.id.confirm_and_select_pump_button).isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(host.findViewById(R.id.confirm_and_select_pump_button).isEnabled());
    }

    @Test
    public void aStationWithoutMobilePaymentShowsItsErrorAndCannotBeConfirmed() {
        selectStation("Mill Lane", false);
        MainActivityTest.TabHost host = openPayForFuelTab();

        // This is the result of mobileEnabled false from selectStation.
        assertEquals(View.VISIBLE, host.findViewById(R.id.mobile_enable_error_text_view).getVisibility());
        assertFalse(host.findViewById(R.id.confirm_and_select_pump_button).isEnabled());
    }

    @Test
    public void aPayForFuelToastInTheFlagsShowsWithItsDismissOnTheTab() {
        // One dismissable toast of type payforfuel; its text and action are read from the material
        // snackbar views.
        System.setProperty("ld.flags", "{\"toast_message\":{\"toastList\":["
                + "{\"type\":\"payforfuel\",\"message\":\"Pumps at Leeds closed till 6\",\"dismissable\":true}]}}");
        try {
            MainActivityTest.TabHost host = openPayForFuelTab();

            TextView text = host.findViewById(com.google.android.material.R.id.snackbar_text);
            TextView action = host.findViewById(com.google.android.material.R.id.snackbar_action);
            assertEquals("Pumps at Leeds closed till 6", text.getText().toString());
            assertEquals("Dismiss", action.getText().toString());
        } finally {
            System.clearProperty("ld.flags");
            LDToastsCache.INSTANCE.cleanToastHashMap();
        }
    }

    @Test
    public void withNoStationSelectedTheScreenLeadsToTheStationFinder() {
        // No selectStation call, so the cache holds what clearStation left: a null external id.
        MainActivityTest.TabHost host = openPayForFuelTab();

        TextView finder = host.findViewById(R.id.go_to_station_finder_text_button);
        assertEquals(View.VISIBLE, finder.getVisibility());
        assertFalse(host.findViewById(R.id.confirm_and_select_pump_button).isEnabled());

        // The finder's map screen opens and stops at its integrity check (MainActivityTest).
        assertThrows(RuntimeException.class, () -> {
            // The click and the idle that runs the transaction sit inside assertThrows because the
            // map screen throws while opening; the fragment still becomes current, as checked
            // below.
            finder.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof StationFinderFragment);
    }

    /** Opens the tab with location on, the store locator answering from stations.json. */
    private MainActivityTest.TabHost openPayForFuelTabWithLocation() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        // The store locator answers from stations.json once nothing (HomeScreenTest's stores) is stored there.
        SharedStubServer.send(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/stores", "DELETE", null);
        // Fine location permission plus an enabled network provider let the screen request updates
        // from the shadow LocationManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The tab opens only after permission and provider are set, so the screen starts locating
        // at once and shows its progress indicator.
        return openPayForFuelTab();
    }

    /** Sends a location fix and idles until the store look-up has left the screen as it should be. */
    private static void locate(MainActivityTest.TabHost host, double latitude, double longitude, BooleanSupplier done)
            throws InterruptedException {
        // Past the location request's interval (NavigationOption.MEDIUM), so the fix is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The fix comes from the network provider enabled in openPayForFuelTabWithLocation and
        // carries the current elapsed time.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) host.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Polls up to 100 times 50 ms for the caller's condition; on timeout it returns and the
        // caller's assertions report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aLocationFarFromEveryStationShowsNoStationAndOneBesideAStationShowsIt() throws Exception {
        MainActivityTest.TabHost host = openPayForFuelTabWithLocation();
        // Before any fix the screen waits with the progress indicator showing.
        assertEquals(View.VISIBLE, host.findViewById(R.id.progress_indicator).getVisibility());

        // The first fix is far from every station in the locator's answer, so loading ends with
        // the finder link shown and confirm disabled.
        locate(host, 50.37, -4.14, () -> host.findViewById(R.id.progress_indicator).getVisibility() == View.GONE);
        assertEquals(View.GONE, host.findViewById(R.id.progress_indicator).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.go_to_station_finder_text_button).getVisibility());
        assertFalse(host.findViewById(R.id.confirm_and_select_pump_button).isEnabled());

        // The second fix is beside a station: its name shows and its external id is written into
        // PayForFuelCache.
        locate(host, 51.5128, -0.3050, () -> host.findViewById(R.id.confirm_station_text_view) != null);
        assertEquals("BP Ealing", ((TextView) host.findViewById(R.id.confirm_station_text_view)).getText().toString());
        assertEquals("GB-2001", PayForFuelCache.INSTANCE.getExternalId());
        assertTrue(host.findViewById(R.id.confirm_and_select_pump_button).isEnabled());
    }

    @Test
    public void aSecondFixBesideAStationWithoutMobilePaymentKeepsItsError() throws Exception {
        MainActivityTest.TabHost host = openPayForFuelTabWithLocation();

        // Waits until the error view exists, meaning the layout for a station without mobile
        // payment has been inflated.
        locate(host, 51.4890, -0.3120, () -> host.findViewById(R.id.mobile_enable_error_text_view) != null);
        // The instance is kept because the next wait ends only when a different view holds this
        // id, meaning the layout was inflated again.
        View first = host.findViewById(R.id.mobile_enable_error_text_view);
        assertEquals(View.VISIBLE, first.getVisibility());
        // About 170 m on: the same station is found and its layout shown again.
        locate(host, 51.4905, -0.3120, () -> host.findViewById(R.id.mobile_enable_error_text_view) != first);
        assertEquals("Amoco Brentford", ((TextView) host.findViewById(R.id.confirm_station_text_view)).getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.mobile_enable_error_text_view).getVisibility());
        assertFalse(host.findViewById(R.id.confirm_and_select_pump_button).isEnabled());
    }

    @Test
    public void theDowntimeFlagShowsTheDowntimePanelAndOnceOffTheStation() {
        selectStation("Harbour Road", true);
        // The downtime flag is set after the station, so the panel shows even though a confirmable
        // station is selected.
        System.setProperty("ld.flags", "{\"enable-pay-for-fuel-downtime\":{\"enableDownTime\":true,"
                + "\"title\":\"Pay for fuel is resting\",\"description\":\"Back at 6am\"}}");
        try {
            MainActivityTest.TabHost host = openPayForFuelTab();
            assertEquals(View.VISIBLE, host.findViewById(R.id.pay_for_fuel_downtime).getVisibility());
            assertEquals("Pay for fuel is resting", ((TextView) host.findViewById(R.id.maintenance_title)).getText().toString());
            assertEquals("Back at 6am", ((TextView) host.findViewById(R.id.maintenance_description)).getText().toString());

            // Clearing the flag and pausing and resuming makes the screen read the flags again;
            // the panel then hides and the station shows.
            System.clearProperty("ld.flags");
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, host.findViewById(R.id.pay_for_fuel_downtime).getVisibility());
            assertEquals("Harbour Road", ((TextView) host.findViewById(R.id.confirm_station_text_view)).getText().toString());
            assertTrue(host.findViewById(R.id.confirm_and_select_pump_button).isEnabled());
            // The settings check (o.LocationAccessHook) asks for location access.
            assertEquals(11, shadowOf(host).getLastRequestedPermission().requestCode);
        } finally {
            // Repeated in finally so a failed assertion still clears the flag.
            System.clearProperty("ld.flags");
        }
    }

    @Test
    public void aDismissedToastStaysDismissedWhenTheTabComesBack() {
        System.setProperty("ld.flags", "{\"toast_message\":{\"toastList\":["
                + "{\"type\":\"payforfuel\",\"message\":\"Pumps at Leeds closed till 6\",\"dismissable\":true}]}}");
        try {
            MainActivityTest.TabHost host = openPayForFuelTab();
            // The toast is dismissed and the tab left before the host's resume reloads the flags,
            // so the dismissal must survive that reload.
            host.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
            // The host's resume reloads the toasts from the flag.
            controller.pause().resume();
            host.getBottomNavigation().setSelectedItemId(R.id.navigation_pay_for_fuel);
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof StationConfirmationFragment);
            // Null means no snackbar view exists anywhere in the host's hierarchy.
            assertNull(host.findViewById(com.google.android.material.R.id.snackbar_text));
        } finally {
            System.clearProperty("ld.flags");
            LDToastsCache.INSTANCE.cleanToastHashMap();
        }
    }
}
