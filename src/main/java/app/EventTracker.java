package app;

import android.content.Context;
import android.util.Log;

/**
 * Analytics and engagement events (a stand-in for the analytics service: events go to the log,
 * nothing leaves the device and no engagement message is shown).
 */
public final class EventTracker {
    public static EventTracker instance;

    private static final String TAG = "EventTracker";

    public static void logEvent(String eventName) {
        Log.i(TAG, "event: " + eventName);
    }

    public static void track(String eventName, Context context) {
        Log.i(TAG, "tracked: " + eventName);
    }

    public void show(Context context, String eventName) {
        Log.i(TAG, "engagement event: " + eventName);
    }
}
