/*
 * A single Robolectric test walks a BaseHomeDataProvider through its data duties in order: the
 * greeting for a time of day, caching a store, clearing that cache, then a location session.
 * Caching writes both the PayForFuelCache singleton and a store cache that OsBuild.load reads back
 * from the context. The location part grants fine-location permission and enables the GPS provider
 * on the shadow LocationManager. It then feeds simulated fixes to the session's listener, once
 * before resetSession and once after.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.commonlibrary.model.StoreResponseCache;
import com.bp.mobile.bpme.mbasslibrary.model.store.Address;
import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes;
import com.bp.mobile.bpme.mbasslibrary.model.store.Providers;
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.NavigationOption;
import o.OsBuild;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home, its data side: the greeting follows the time of day, the nearest station found is kept
 * for pay for fuel and in the saved store cache, and the home screen's location updates arrive
 * until the session is reset.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseHomeDataProviderTest {

    @Test
    public void greetingStationCacheAndLocationUpdates() {
        Application context = RuntimeEnvironment.getApplication();
        // The anonymous subclass has an empty body, so every behaviour checked is the provider's
        // own.
        BaseHomeDataProvider provider = new BaseHomeDataProvider(context) {
        };

        // Times are given in minutes: 7 * 60 = 420, 13 * 60 = 780 and 19 * 60 = 1140 stand for
        // 07:00, 13:00 and 19:00, one in each greeting band.
        assertEquals("Good morning", provider.getGreeting(7 * 60));
        assertEquals("Good afternoon", provider.getGreeting(13 * 60));
        assertEquals("Good evening", provider.getGreeting(19 * 60));

        // The external id, mobile and loyalty flags are taken from these named attributes; both
        // "TRUE" and "true" come out as true.
        List<CustomStoreAttributes> attributes = Arrays.asList(
                new CustomStoreAttributes("externalId", "GB-1042"),
                new CustomStoreAttributes("MobileEnabled", "TRUE"),
                new CustomStoreAttributes("LoyaltySupported", "true"));
        List<Providers> providers = new ArrayList<>();
        providers.add(new Providers(new ArrayList<>(attributes), null));
        StoreResponse store = new StoreResponse("Mill Road", new Address("2 Mill Road", "York", "YO1 7HH"), providers, "1.2");
        provider.cacheStore(store);

        assertEquals("GB-1042", PayForFuelCache.INSTANCE.getExternalId());
        assertEquals("Mill Road", PayForFuelCache.INSTANCE.getStationTitle());
        assertTrue(PayForFuelCache.INSTANCE.getMobileEnabled());
        assertTrue(PayForFuelCache.INSTANCE.getLoyaltyEnabled());
        // The same store is also saved where OsBuild.load finds it, under its external id and
        // name.
        StoreResponseCache saved = OsBuild.load(context);
        assertEquals("GB-1042", saved.getStationExternalId());
        assertEquals("Mill Road", saved.getStationName());

        // After clearing, the external id reads as an empty string but the title reads as null, so
        // the two checks differ.
        provider.clearStationCache();
        assertEquals("", PayForFuelCache.INSTANCE.getExternalId());
        assertNull(PayForFuelCache.INSTANCE.getStationTitle());

        // Permission is granted first so that isLocationEnabled reports true.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(provider.isLocationEnabled());
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the session starts, so the simulated fixes go to that
        // provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<Location> seen = new ArrayList<>();
        // Each delivered fix is appended to seen, so its size counts deliveries.
        provider.startSession(seen::add, NavigationOption.Companion.getHIGH());

        shadowOf(locationManager).simulateLocation(fix(53.96, -1.08));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        assertEquals(53.96, seen.get(0).getLatitude(), 1e-9);

        // After resetSession the next fix must not reach the listener, so the count stays at one.
        provider.resetSession();
        shadowOf(locationManager).simulateLocation(fix(53.97, -1.09));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
