package o;

import android.app.Activity;
import android.content.Context;

/** Checks the device settings a screen needs (ConfigurationReader.settingsChecker), as the station confirmation screen calls it when a downtime ends. */
public interface SettingsChecker {
    void checkSettings(Context context, Activity activity);
}
