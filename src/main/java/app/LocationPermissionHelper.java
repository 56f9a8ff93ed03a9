package app;

import android.app.Activity;

import o.ConfigurationReader;

/** Starts location updates once the permission is granted. */
public final class LocationPermissionHelper {
    public static LocationPermissionHelper instance;

    // Guess: the app's location service (ConfigurationReader.locationService), as the other location screens start it.
    public void requestLocationUpdates(Activity activity) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        o.LocationProvider service = ConfigurationReader.instance.locationService();
        if (service != null) {
            service.start(activity);
        }
    }
}
