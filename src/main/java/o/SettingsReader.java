package o;

import android.content.Context;

/**
 * Reads a string setting from the app's default preferences; null when it was never stored.
 */
public final class SettingsReader {
    public static final String DEVICE_KEY = "device_id";

    private SettingsReader() {
    }

    public static String getSetting(Context context, String key) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString(key, null);
    }
}
