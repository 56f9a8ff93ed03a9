package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.MainActivityTest;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptInterface;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The signed-in host's home tab shows the home screen, greeting the stored user by first name; a location fix
 * looks the nearest station up (the registered store service, from the stand-in store locator) and shows the
 * pay-for-fuel tile for it, whose stored station the chatbot page's last fuel-flow request then reads.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static final String STORES = "gateway.example/cep-wallet/proxy/v1/v1/stores";

    @Test
    public void theHomeTabGreetsTheUser() {
        Context context = RuntimeEnvironment.getApplication();
        BPmeUserInfo info = new BPmeUserInfo();
        info.setFirstName("Ada");
        PreferenceStore.putObject(context, "user_info", info);

        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        // The app registers no wallet yet; the home screen asks it for the device key as it opens.
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("generateBiometricKey")) return null;
                    if (method.getName().equals("isChatbotEnabled")) return false;
                    throw new UnsupportedOperationException(method.getName());
                });
        BottomNavigationView navigation = host.getBottomNavigation();
        navigation.setSelectedItemId(R.id.navigation_more);
        navigation.setSelectedItemId(R.id.navigation_home);
        // The home screen reads the host in front as app.MainActivity, which this stand-in host is not.
        ConfigurationReader.instance.activityRef = null;
        shadowOf(Looper.getMainLooper()).idle();

        Fragment home = host.getCurrentFragment();
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
        String greeting = ((TextView) home.requireView().findViewById(R.id.greeting_text_view)).getText().toString();
        assertTrue(greeting, greeting.matches("Good (morning|afternoon|evening)"));
        assertEquals("Ada", ((TextView) home.requireView().findViewById(R.id.username_text_view)).getText().toString());
        ConfigurationReader.instance.walletService = null;
    }

    @Test
    public void aLocationFixShowsThePayForFuelTileForTheNearestStation() throws InterruptedException, IOException {
        try {
            TextView title = homeAfterAFixNear("TRUE", "0.4", R.id.tile_with_image_text1);
            assertEquals("Pay for fuel", title.getText().toString());
            TextView station = ((android.view.View) title.getParent()).findViewById(R.id.tile_with_image_text2);
            assertEquals("Fuelwise Ealing", station.getText().toString());
            assertEquals("GB-1042", PayForFuelCache.INSTANCE.getExternalId());

            // The chatbot page's last fuel-flow request reads the station the home screen stored; reading
            // its address stops at StoreResponseCache's integrity check.
            LocationPermissionFragmentTest.HostActivity host =
                    Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
            ConfigurationReader.instance.featureRouter.openChatbot();
            shadowOf(Looper.getMainLooper()).idle();
            WebView webView = host.getCurrentFragment().requireView().findViewById(R.id.web_view);
            RuntimeException stop = assertThrows(RuntimeException.class, () ->
                    ((JavascriptInterface) shadowOf(webView).getJavascriptInterface("bpmeMessageHandler"))
                            .postMessage("{\"action\":\"bpme.lastFuelFlowDetails.request\",\"payload\":{}}"));
            assertEquals("getStationAddress", stop.getStackTrace()[0].getMethodName());
        } finally {
            PayForFuelCache.INSTANCE.setExternalId("");
            PayForFuelCache.INSTANCE.setStationTitle(null);
            System.clearProperty("api.base.url");
        }
    }

    @Test
    public void aStationWithoutMobilePaymentShowsPayForFuelUnavailable() throws InterruptedException, IOException {
        try {
            TextView title = homeAfterAFixNear("FALSE", "0.4", R.id.tile_pff_unavailable_text1);
            assertEquals("Pay for fuel unavailable", title.getText().toString());
            assertEquals("", PayForFuelCache.INSTANCE.getExternalId());
        } finally {
            System.clearProperty("api.base.url");
        }
    }

    @Test
    public void aNearestStationBeyondItsCheckInRadiusShowsTheStationFinder() throws InterruptedException, IOException {
        try {
            TextView title = homeAfterAFixNear("TRUE", "0.9", R.id.tile_with_image_text1);
            assertEquals("Find a station", title.getText().toString());
            assertEquals("", PayForFuelCache.INSTANCE.getExternalId());
        } finally {
            System.clearProperty("api.base.url");
        }
    }

    /** A store lookup that fails (an answer that is no station list) leaves the location updates on, so the next fix looks again. */
    @Test
    public void aFailedStoreLookupIsMadeAgainOnTheNextFix() throws Exception {
        try {
            serveStation("TRUE", "0.4");
            assertEquals(200, SharedStubServer.send(SharedStubServer.baseUrl() + STORES, "PUT", "{"));
            MainActivityTest.TabHost host = openHomeTab();
            afterAFix(host, 51.513, R.id.tile_with_image_text1);

            serveStation("TRUE", "0.4");
            ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
            assertEquals("Pay for fuel", afterAFix(host, 51.53, R.id.tile_with_image_text1).getText().toString());
        } finally {
            PayForFuelCache.INSTANCE.setExternalId("");
            PayForFuelCache.INSTANCE.setStationTitle(null);
            System.clearProperty("api.base.url");
        }
    }

    /** Once the location permission was asked for and no rationale is due, the location tile opens the app's settings. */
    @Test
    public void theLocationTileOpensTheSettingsOnceThePermissionWasAskedFor() {
        MainActivityTest.TabHost host = openHomeTab();
        HomeFragment home = (HomeFragment) host.getCurrentFragment();
        home.requestLocationPermission();
        while (shadowOf(host).getNextStartedActivity() != null) {
        }

        HomeFragment.onLocationTileClicked(home, home.requireView());
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(host).getNextStartedActivity().getAction());
    }

    /** The Scan & Go, station finder and pay-for-fuel tiles each go on to their flow when tapped. */
    @Test
    public void eachTileTapGoesOnToItsFlow() {
        HomeFragment home = (HomeFragment) openHomeTab().getCurrentFragment();
        List<Object> opened = new ArrayList<>();
        ConfigurationReader.instance.scanAndGoNavigator = (context, transition) -> opened.add(transition);
        ConfigurationReader.instance.stationFinder = (StationFinderLauncher) Proxy.newProxyInstance(
                StationFinderLauncher.class.getClassLoader(), new Class<?>[]{StationFinderLauncher.class},
                (proxy, method, args) -> opened.add(method.getName()));

        HomeFragment.onScanAndGoTileClicked(home, home.requireView());
        HomeFragment.onStationFinderTileClicked(home, home.requireView());
        assertEquals(List.of(TransitionType.SLIDE_RIGHT, "openStationFinder"), opened);

        HomeFragment.onPayForFuelTileClicked(false, home, home.requireView());
        assertTrue(PayForFuelSession.getInstance().getStartedFromHome());
        PayForFuelSession.getInstance().setStartedFromHome(false);
    }

    /** Where a fuel card is required, the pay-for-fuel tile's dialog holds the pay-for-fuel continuation, which Continue runs. */
    @Test
    public void theFuelCardDialogsContinueGoesOnToPayForFuel() {
        HomeFragment home = (HomeFragment) openHomeTab().getCurrentFragment();

        HomeFragment.onPayForFuelTileClicked(true, home, home.requireView());
        shadowOf(Looper.getMainLooper()).idle();
        FuelCardRequiredDialogFragment dialog = (FuelCardRequiredDialogFragment)
                home.getChildFragmentManager().findFragmentByTag(FuelCardRequiredDialogFragment.TAG);
        assertTrue(String.valueOf(dialog.getOnContinue()), dialog.getOnContinue() instanceof PayForFuelDialogCallback);
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getChildFragmentManager().findFragmentByTag(FuelCardRequiredDialogFragment.TAG));
    }

    /** Builds the signed-in host and opens its home tab. */
    private static MainActivityTest.TabHost openHomeTab() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_home);
        ConfigurationReader.instance.activityRef = null;
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Opens the home tab, sends one location fix near the one station the store locator holds, and waits for the view. */
    private static TextView homeAfterAFixNear(String mobileEnabled, String distance, int viewId) throws InterruptedException, IOException {
        serveStation(mobileEnabled, distance);
        return afterAFix(openHomeTab(), 51.513, viewId);
    }

    /** The store locator of the stand-in server holds one station, which the location permission lets the app look up. */
    private static void serveStation(String mobileEnabled, String distance) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        assertEquals(200, SharedStubServer.send(baseUrl + STORES, "PUT",
                "[{\"name\":\"Fuelwise Ealing\",\"address\":{\"address_line_1\":\"1 High St\",\"admin_area_1\":\"London\"},"
                        + "\"providers\":[{\"free_form_attributes\":[{\"key\":\"externalId\",\"value\":\"GB-1042\"},"
                        + "{\"key\":\"MobileEnabled\",\"value\":\"" + mobileEnabled + "\"},{\"key\":\"isSiteOnline\",\"value\":\"TRUE\"}],"
                        + "\"services\":{\"checkin\":{\"radius\":\"0.5\"}}}],\"distance\":\"" + distance + "\"}]"));
    }

    /** Sends one location fix at the given latitude and waits for the view to show a text. */
    private static TextView afterAFix(MainActivityTest.TabHost host, double latitude, int viewId) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(-0.304);
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        TextView text = null;
        for (int i = 0; i < 50 && (text == null || text.getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            text = host.getCurrentFragment().requireView().findViewById(viewId);
        }
        return text;
    }
}
