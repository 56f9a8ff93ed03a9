/*
 * Takes TextViewButton in the shared host activity through a full permission round. The enable
 * button asks for fine and coarse location, the result grants only coarse, and the screen stays
 * with the settings wording. The activity controller then stops the activity, grants fine location
 * and resumes it, after which no fragment is current.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The location permission screen's second copy: the user taps the enable button, allows only
 * approximate location and is shown the settings wording; once precise location is allowed in the
 * settings and the user comes back, the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TextViewButtonTest {

    @Test
    public void approximateOnlyKeepsTheScreenWithTheSettingsWordingAndPreciseClosesIt() {
        ActivityController<LocationPermissionFragmentTest.HostActivity> controller =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup();
        LocationPermissionFragmentTest.HostActivity activity = controller.get();
        TextViewButton fragment = TextViewButton.Companion.newInstance();
        BaseActivity.replaceFragment(activity, fragment, true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Checked first, so the later assertSame proves that the fragment stayed and was not
        // replaced.
        assertSame(fragment, activity.getCurrentFragment());
        TextView button = fragment.requireView().findViewById(R.id.button_enable_location_services);

        button.performClick();
        // Fine is requested first and coarse second; the result arrays below follow this order.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[1]);
        // Coarse is also granted on the application, so a later permission check agrees with the
        // result that is passed in.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Fine denied and coarse granted is the result of a user who allows only approximate
        // location.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fragment, activity.getCurrentFragment());
        assertEquals(activity.getString(R.string.open_settings), button.getText().toString());
        assertEquals(activity.getString(R.string.location_services_disabled),
                ((TextView) fragment.requireView().findViewById(R.id.location_services_unavailable)).getText().toString());

        // Following the settings wording, the user allows precise location in the system settings and comes back.
        controller.pause().stop();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // No current fragment means the screen has closed itself.
        assertNull(activity.getCurrentFragment());
    }
}
