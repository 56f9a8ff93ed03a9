/*
 * Checks PermissionCheckHelper.checkPermission against Robolectric's shadow application. A denied
 * permission must give -1 and a granted one 0, the values of PackageManager's PERMISSION_DENIED
 * and PERMISSION_GRANTED.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckHelperTest {

    @Test
    public void deniedPermissionGivesMinusOne() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        assertEquals(-1, PermissionCheckHelper.checkPermission(app, Manifest.permission.CAMERA));
    }

    @Test
    public void grantedPermissionWithoutAppOpGivesZero() {
        Application app = RuntimeEnvironment.getApplication();
        // INTERNET is granted through the shadow, so the helper must answer granted.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        assertEquals(0, PermissionCheckHelper.checkPermission(app, Manifest.permission.INTERNET));
    }
}
