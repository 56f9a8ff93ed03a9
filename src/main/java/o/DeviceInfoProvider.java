package o;

import android.app.Activity;

/**
 * The pre-order screen's location source: Android's LocationManager, started on the activity.
 */
public class DeviceInfoProvider extends LocationManagerProvider implements LocationSource {
    @Override
    public void attach(Activity activity) {
        if (activity != null) {
            start(activity);
        }
    }
}
