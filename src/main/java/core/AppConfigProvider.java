package core;

import o.ConfigurationReader;

/**
 * Gives the Adobe helpers the app's details, as the Application reports them through
 * ConfigurationReader.
 */
public final class AppConfigProvider {
    public static AppConfigProvider instance;

    public final AppInfo appInfo = new AppInfo();

    /** The app's version string; empty until the Application has attached. */
    public static final class AppInfo {
        public String getVersion() {
            ConfigurationReader reader = ConfigurationReader.instance;
            if (reader == null || reader.appInfoProvider == null) {
                return "";
            }
            return reader.appInfoProvider.getAppVersion();
        }
    }
}
