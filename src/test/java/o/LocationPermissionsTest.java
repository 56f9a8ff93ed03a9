/*
 * Tests LocationPermissions on a plain Robolectric activity, which starts with no runtime
 * permissions granted. Asking for fine location while it is denied returns false and issues a
 * request with code 11; once it is granted, the same call returns true without a new request. Fine
 * and coarse location are checked as separate grants.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LocationPermissionsTest {

    @Test
    public void deniedFineLocationIsRequestedWithCode11AndGrantedOneIsNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        assertFalse(LocationPermissions.hasFineLocation(activity));
        assertFalse(LocationPermissions.requestFineLocation(activity));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(11, request.requestCode);
        assertEquals("android.permission.ACCESS_FINE_LOCATION", request.requestedPermissions[0]);

        shadow.grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        assertTrue(LocationPermissions.hasFineLocation(activity));
        // Coarse location is a separate grant.
        assertFalse(LocationPermissions.hasCoarseLocation(activity));
        // The identity check that follows passes only if the last recorded request is still the
        // earlier object.
        assertTrue(LocationPermissions.requestFineLocation(activity));
        // No new request was made.
        assertTrue(request == shadow.getLastRequestedPermission());
    }
}
