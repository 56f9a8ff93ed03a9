package o;

import android.util.Log;

/**
 * Debug messages of the app (attribution events, sign-up, place search, stream events), sent to
 * the platform log.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
