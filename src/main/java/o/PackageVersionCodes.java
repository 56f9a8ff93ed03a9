/*
 * Reads a package's version code as a long. It uses the long version code from API 28 on, and
 * widens the legacy int field on older releases.
 */
package o;

import android.content.pm.PackageInfo;
import android.os.Build;

public final class PackageVersionCodes {
    public static long getVersionCode(PackageInfo packageInfo) {
        long versionCode;
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = Api28Impl.getLongVersionCode(packageInfo);
        } else {
            versionCode = (long)packageInfo.versionCode;
        }

        return versionCode;
    }

    /**
     * Keeping the API 28 call in a nested class means it is referenced only after the SDK check
     * passes.
     */
    static class Api28Impl {
        static long getLongVersionCode(PackageInfo packageInfo) {
            return packageInfo.getLongVersionCode();
        }
    }
}
