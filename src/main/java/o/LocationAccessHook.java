package o;

import android.app.Activity;
import android.content.Context;

/**
 * The screen hook the pre-order screen calls once no downtime is reported, and the settings check of
 * the station confirmation once its downtime ends: it asks the activity for
 * fine location (request code 11) while it is not granted; the screen's next resume then finds it
 * granted and sets the web shop up.
 */
public final class LocationAccessHook implements ScreenHooks, SettingsChecker {
    @Override
    public void checkSettings(Context context, Activity activity) {
        onScreenShown(context, activity);
    }

    @Override
    public void onScreenShown(Context context, Activity activity) {
        if (activity != null) {
            LocationPermissions.requestFineLocation(activity);
        }
    }
}
