package o;

import android.location.Location;

/**
 * Receives the locations a LocationProvider request delivers.
 */
public interface LocationUpdateListener {
    void onLocationChanged(Location location);
}
