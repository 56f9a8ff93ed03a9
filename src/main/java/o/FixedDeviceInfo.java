/*
 * Device info whose getAppInfo returns the AppInfo given at construction.
 */
package o;

public final class FixedDeviceInfo extends DeviceInfoBase
{
    private AppInfo appInfo;
    
    public FixedDeviceInfo(final AppInfo appInfo) {
        this.appInfo = appInfo;
    }
    
    @Override
    public final AppInfo getAppInfo() {
        return this.appInfo;
    }
}
