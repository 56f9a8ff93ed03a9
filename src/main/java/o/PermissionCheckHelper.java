package o;

import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

public final class PermissionCheckHelper {
    // Returns 0 when granted, -1 when the permission itself is denied and -2 when the op check fails.
    public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
        // A plain denial returns at once, before any op lookup.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no mapped op counts as granted once the plain check has passed.
        if (op == null) {
            return 0;
        }
        // Without a package, the first package under the uid is used instead; a uid with no
        // packages is reported as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int myUid = android.os.Process.myUid();
        String myPackageName = context.getPackageName();
        // This app's own uid and package take a different op check than any other caller.
        int opResult = myUid == uid && ObjectChecks.equal((Object) myPackageName, (Object) packageName)
                ? AppOpsManagerCompat.checkOrNoteProxyOp(context, uid, op, packageName)
                : AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
        // Any nonzero op result is reported as -2.
        return opResult != 0 ? -2 : 0;
    }

    /**
     * Checks the permission for this process's own pid, uid and package.
     */
    public static int checkPermission(Context context, String permission) {
        return checkPermission(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }
}
