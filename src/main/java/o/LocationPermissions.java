/*
 * Checks and requests the fine and coarse location permissions through PermissionCheckHelper,
 * where a result of 0 counts as granted. The request methods return true when fine location is
 * already held. Otherwise they start a system request with request code 11 and return false, so
 * the outcome arrives later in the caller's permission-result callback. A shared instance is
 * created lazily under a lock, but every check is static and needs no instance.
 */
package o;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationPermissions {
    private static LocationPermissions instance;
    private final String tag;

    public LocationPermissions() {
        this.tag = "PermissionsControl";
    }

    public static LocationPermissions getInstance() {
        LocationPermissions locationPermissions;
        // Creation happens under the class lock, so concurrent first callers all receive the same
        // instance.
        synchronized (LocationPermissions.class) {
            if (instance == null) {
                instance = new LocationPermissions();
            }
            locationPermissions = instance;
        }
        return locationPermissions;
    }

    /** Whether fine location is granted. */
    public static boolean isGranted(Context context) {
        return PermissionCheckHelper.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public static boolean requestFineLocation(androidx.fragment.app.Fragment fragment) {
        int checkSelfPermission = PermissionCheckHelper.checkPermission(fragment.getContext(), "android.permission.ACCESS_FINE_LOCATION");
        // The list can only ever hold fine location; when it stays empty no request is made and
        // true is returned.
        List list = new ArrayList<>();
        if (checkSelfPermission != 0) {
            list.add("android.permission.ACCESS_FINE_LOCATION");
        }
        boolean empty = list.isEmpty();
        boolean requested = false;
        if (!empty) {
            // Request code 11 lets the fragment's permission-result callback recognise this
            // request; the Activity overload uses the same code.
            fragment.requestPermissions((String[]) list.toArray(new String[0]), 11);
            requested = true;
        }
        return !requested;
    }

    public static boolean requestFineLocation(Activity activity) {
        if (PermissionCheckHelper.checkPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            return true;
        }
        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 11);
        return false;
    }

    public static boolean hasFineLocation(Context context) {
        return PermissionCheckHelper.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public static boolean hasCoarseLocation(Context context) {
        return PermissionCheckHelper.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }
}
