package o;

import android.os.Build;

/**
 * Describes the device and app that events are reported from. Each value has a default here:
 * the platform and device come from {@link Build}, and the app info is "unknown" until a subclass
 * supplies it (a subclass also falls back to these app values when a package look-up fails).
 */
public abstract class DeviceInfoBase {
    private static final String UNKNOWN = "unknown";

    public String getPlatform() {
        return "Android";
    }

    public AppInfo getAppInfo() {
        return new AppInfo(UNKNOWN, UNKNOWN, UNKNOWN, UNKNOWN);
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getLanguage() {
        return java.util.Locale.getDefault().toLanguageTag();
    }

    public String getPlatformVersion() {
        return "Android" + Build.VERSION.SDK_INT;
    }

    public String getOsRelease() {
        return Build.VERSION.RELEASE;
    }
}
