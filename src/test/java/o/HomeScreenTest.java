package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.MainActivityTest;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.mbasslibrary.model.store.Address;
import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes;
import com.bp.mobile.bpme.mbasslibrary.model.store.Providers;
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J18: the signed-in host's home tab shows the home screen, greeting the stored user by first name; a location fix
 * looks the nearest station up and shows the pay-for-fuel tile for it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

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
    public void aLocationFixShowsThePayForFuelTileForTheNearestStation() throws InterruptedException {
        try {
            TextView title = homeAfterAFixNear("TRUE", R.id.tile_with_image_text1);
            assertEquals("Pay for fuel", title.getText().toString());
            TextView station = ((android.view.View) title.getParent()).findViewById(R.id.tile_with_image_text2);
            assertEquals("Fuelwise Ealing", station.getText().toString());
            assertEquals("GB-1042", PayForFuelCache.INSTANCE.getExternalId());
        } finally {
            ConfigurationReader.instance.storeService = null;
            PayForFuelCache.INSTANCE.setExternalId("");
            PayForFuelCache.INSTANCE.setStationTitle(null);
        }
    }

    @Test
    public void aStationWithoutMobilePaymentShowsPayForFuelUnavailable() throws InterruptedException {
        try {
            TextView title = homeAfterAFixNear("FALSE", R.id.tile_pff_unavailable_text1);
            assertEquals("Pay for fuel unavailable", title.getText().toString());
            assertEquals("", PayForFuelCache.INSTANCE.getExternalId());
        } finally {
            ConfigurationReader.instance.storeService = null;
        }
    }

    /** Opens the home tab, sends one location fix near a station the test's store service answers, and waits for the view. */
    private static TextView homeAfterAFixNear(String mobileEnabled, int viewId) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StoreResponse store = new StoreResponse("Fuelwise Ealing", new Address("1 High St", "London", "W5 1AA"),
                new ArrayList<>(Collections.singletonList(new Providers(new ArrayList<>(Arrays.asList(
                        new CustomStoreAttributes("externalId", "GB-1042"),
                        new CustomStoreAttributes("MobileEnabled", mobileEnabled),
                        new CustomStoreAttributes("isSiteOnline", "TRUE"))), null))), "0.4");
        // No stations API is registered here; the test's store service answers the one station.
        ConfigurationReader.instance.storeService = (StoreService) Proxy.newProxyInstance(
                StoreService.class.getClassLoader(), new Class<?>[]{StoreService.class},
                (proxy, method, args) -> method.getName().equals("findStore") ? Single.just(store) : null);
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_home);
        ConfigurationReader.instance.activityRef = null;
        shadowOf(Looper.getMainLooper()).idle();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.513);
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
