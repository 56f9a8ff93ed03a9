package util;

import android.content.Context;
import android.util.Log;

/**
 * Reports screen-viewed events (a stand-in for the analytics service: the event goes to the log,
 * nothing leaves the device).
 */
public final class ScreenViewReporter {
    private static final String TAG = "ScreenView";

    private ScreenViewReporter() {
    }

    public static void reportScreenViewed(Context context, String screenName) {
        Log.i(TAG, "screen viewed: " + screenName);
    }
}
