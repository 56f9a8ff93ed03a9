package o;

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
}
