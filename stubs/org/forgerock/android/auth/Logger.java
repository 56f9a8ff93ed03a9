// Stand-in for the ForgeRock Android SDK's org.forgerock.android.auth.Logger (the SDK is not
// served by the package registries reached here). Only the member the app calls.
package org.forgerock.android.auth;

import android.util.Log;

/**
 * Debug logging with a tag and a format string.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message, Object... values) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(message, values));
        }
    }
}
