package o;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
