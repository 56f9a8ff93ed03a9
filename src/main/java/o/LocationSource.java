package o;

import android.app.Activity;
import android.location.Location;

/**
 * Where a screen reads the device's last known location from, once attached to an activity.
 */
public interface LocationSource {
    void attach(Activity activity);

    Location getLastLocation();
}
