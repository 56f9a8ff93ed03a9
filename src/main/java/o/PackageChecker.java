/*
 * Reports whether at least one of the given package names is installed by asking the
 * PackageManager about each name in turn.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public final class PackageChecker {
    public static boolean isAnyInstalled(Context context, List<String> list) {
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        boolean installed = false;
        // Every name is checked even after a hit, and an empty list gives false.
        for (String str : list) {
            try {
                packageManager.getPackageInfo(str, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        return installed;
    }
}
