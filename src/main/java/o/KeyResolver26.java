package o;

import android.util.Log;

/**
 * Log tags and error logging of the transport runtime (Uploader, Executor ...).
 */
public final class KeyResolver26 {
    private static final String TAG_PREFIX = "TRuntime.";

    private KeyResolver26() {
    }

    public static String logTag(String name) {
        return TAG_PREFIX + name;
    }

    public static void logError(String name) {
        Log.e(logTag(name), "Background execution failure.");
    }
}
