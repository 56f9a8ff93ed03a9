package o;

import android.content.Context;

/** Loads the app settings for the screen that asks (ConfigurationReader.settingsProvider). */
public interface SettingsProvider {
    ConfigurationSettings load(Context context);
}
