/*
 * Supplies device and app details on Android, taken from the Build constants, the application's
 * resources and its PackageManager. getAppInfo builds its result from the package name, version
 * code, label and version name. Each of these comes from a separate private helper, and each
 * helper queries the package manager again. When the package is not found, each helper falls back
 * to the matching field of the base class's getAppInfo instead of failing.
 */
package o;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

public final class DefaultDeviceInfo extends DeviceInfoBase
{
    private final Application application;
    
    public DefaultDeviceInfo(final Application application) {
        this.application = application;
    }
    
    @Override
    public final String getPlatform() {
        return "Android";
    }
    
    @Override
    public final AppInfo getAppInfo() {
        return new AppInfo(this.application.getPackageName(), this.getAppVersionCode(), this.getAppLabel(), this.getAppVersionName());
    }
    
    @Override
    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }
    
    @Override
    public final String getModel() {
        return Build.MODEL;
    }
    
    @Override
    public final String getLanguage() {
        Locale locale;
        // From API 24 the configuration holds a locale list, so the first and preferred locale is
        // used; older releases expose only the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = this.application.getResources().getConfiguration().getLocales().get(0);
        }
        else {
            locale = this.application.getResources().getConfiguration().locale;
        }
        // toLanguageTag gives a BCP 47 tag such as en-US.
        return locale.toLanguageTag();
    }
    
    @Override
    public final String getPlatformVersion() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Android");
        // The SDK number follows the word with no separator, so API 33 yields Android33.
        sb.append(Build.VERSION.SDK_INT);
        return sb.toString();
    }
    
    @Override
    public final String getOsRelease() {
        return Build.VERSION.RELEASE;
    }
    
    private String getAppLabel() {
        try {
            final PackageManager packageManager = this.application.getPackageManager();
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(this.application.getPackageName(), 0)).toString();
        }
        catch (PackageManager.NameNotFoundException ex) {
            return super.getAppInfo().label;
        }
    }
    
    private String getAppVersionCode() {
        try {
            // From API 28 the long version code is read; earlier releases offer only the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                return String.valueOf(this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0).getLongVersionCode());
            }
            return String.valueOf(this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0).versionCode);
        }
        catch (PackageManager.NameNotFoundException ex) {
            return super.getAppInfo().versionCode;
        }
    }
    
    private String getAppVersionName() {
        try {
            return this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException ex) {
            return super.getAppInfo().versionName;
        }
    }
}
