/*
 * Mutable holder that pairs an Application with an AppInfo.
 */
package o;

import android.app.Application;

public final class DeviceInfoConfig
{
    public Application application;
    public AppInfo appInfo;
}
