/*
 * Declares a location source with start and stop methods, a way to register a listener for
 * updates, and access to the last known Location.
 */
package o;

import android.content.Context;
import android.location.Location;

public interface LocationProvider {
    Location getLastLocation();

    void requestUpdates(ConfigurationSerializer configurationSerializer, NavigationOption navigationOption, boolean z, LocationUpdateListener listener);

    void start(Context context);

    void stop();
}
