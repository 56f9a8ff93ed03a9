package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J46 More menu: the menu shows its version line, and its help, settings and profile rows open
 * the help, settings and profile screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance.rewardsFeature = null;
    }

    private static LocationPermissionFragmentTest.HostActivity openMenu() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        // The app has its rewards feature, so the rewards rows show (the banner needs the signed-in host's banner area).
        ConfigurationReader.instance.rewardsFeature = () -> { };
        // As the bottom navigation's More item opens it.
        ConfigurationReader.instance.navigator.navigate(
                EventBus.createAudience(), false, false, TransitionType.NONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof MoreMenuFragment);
        return activity;
    }

    private static Fragment clickRow(LocationPermissionFragmentTest.HostActivity activity, int row) {
        activity.getCurrentFragment().requireView().findViewById(row).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getCurrentFragment();
    }

    @Test
    public void theMenuShowsTheVersionAndItsRowsOpenHelpSettingsAndProfile() {
        LocationPermissionFragmentTest.HostActivity activity = openMenu();
        View menu = activity.getCurrentFragment().requireView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.container_rewards).getVisibility());
        assertTrue(((TextView) menu.findViewById(R.id.version_number)).getText().toString().startsWith("Version "));

        assertTrue(clickRow(activity, R.id.help) instanceof ConfigurationFragment);

        activity = openMenu();
        assertTrue(clickRow(activity, R.id.settings) instanceof SettingsFragment);

        activity = openMenu();
        assertTrue(clickRow(activity, R.id.profile) instanceof ProfileFormFragment);
    }
}
