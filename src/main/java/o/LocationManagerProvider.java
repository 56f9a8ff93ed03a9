package o;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The LocationProvider over Android's LocationManager: start takes the manager from the context,
 * stop removes every update requested since. Without a location permission nothing is read.
 */
public class LocationManagerProvider implements LocationProvider {
    private Context context;
    private LocationManager locationManager;
    private Location lastLocation;
    private final List<LocationListener> requests = new ArrayList<>();

    @Override
    public void start(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void stop() {
        if (locationManager != null) {
            for (LocationListener request : requests) {
                locationManager.removeUpdates(request);
            }
        }
        requests.clear();
        locationManager = null;
    }

    /** The newest location the enabled providers or this provider's own updates know of. */
    @Override
    public Location getLastLocation() {
        Location best = lastLocation;
        if (locationManager == null || !hasPermission()) {
            return best;
        }
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * Asks for updates at the option's interval and distance, from GPS for the HIGH level and the
     * network otherwise (or any enabled provider when that one is off). Each location goes to the
     * serializer and the listener; with singleUpdate the request ends after the first one.
     */
    @Override
    public void requestUpdates(final ConfigurationSerializer configurationSerializer, NavigationOption navigationOption, final boolean singleUpdate, final LocationUpdateListener listener) {
        if (locationManager == null || !hasPermission()) {
            return;
        }
        List<String> enabled = locationManager.getProviders(true);
        String provider = navigationOption.getLevel() == ConversationLevel.HIGH ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!enabled.contains(provider)) {
            if (enabled.isEmpty()) {
                return;
            }
            provider = enabled.get(0);
        }
        LocationListener request = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                lastLocation = location;
                if (singleUpdate && locationManager != null) {
                    locationManager.removeUpdates(this);
                    requests.remove(this);
                }
                if (configurationSerializer != null) {
                    configurationSerializer.onLocationChanged(location);
                }
                listener.onLocationChanged(location);
            }
        };
        requests.add(request);
        locationManager.requestLocationUpdates(provider, navigationOption.getIntervalMillis(), navigationOption.getMinDistance(), request, Looper.getMainLooper());
    }

    private boolean hasPermission() {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
