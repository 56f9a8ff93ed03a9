package o;

import android.content.Context;

/**
 * The app a device info describes: its package id, version code, label and version name.
 */
public final class AppInfo {
    public final String id;
    public final String versionCode;
    public final String label;
    public final String versionName;

    public AppInfo(String id, String versionCode, String label, String versionName) {
        this.id = id;
        this.versionCode = versionCode;
        this.label = label;
        this.versionName = versionName;
    }

    // The start-up check's (ConditionalTest) values: the alert and the update switch have no source yet (guess).
    private String alertJson;
    private String minSupportedVersion;
    private boolean updateCheckEnabled;

    /** Reads the minimum supported version; the start-up check calls it once one is set. */
    public void load(Context context) {
        minSupportedVersion = ConfigurationReader.instance.configSource.getMinVersion(context);
    }

    public String getAlertJson() {
        return alertJson;
    }

    public String getMinSupportedVersion() {
        return minSupportedVersion;
    }

    public boolean isUpdateCheckEnabled() {
        return updateCheckEnabled;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getPackageName() {
        return id;
    }
}
