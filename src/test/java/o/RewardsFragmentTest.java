package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J36 rewards account tab: the screen shows a "Rewards" and a "Stamp card" tab and opens on the
 * page its redirect destination names. The app creates it through RewardsBaseFragment.newInstance,
 * which stops at its integrity check, so the test gives the screen the argument newInstance gives.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsFragmentTest {

    private static LocationPermissionFragmentTest.HostActivity show(String destination) {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        RewardsFragment fragment = new RewardsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("redirect_destination", destination);
        fragment.setArguments(bundle);
        BaseActivity.replaceFragment(activity, fragment, true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void stampCardDestinationOpensTheStampCardTab() {
        LocationPermissionFragmentTest.HostActivity activity = show(RedirectConfig.getInstance().getAlternateDestination());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Rewards", tabs.getTabAt(0).getText().toString());
        assertEquals("Stamp card", tabs.getTabAt(1).getText().toString());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertNotNull(activity.findViewById(R.id.layout_cup_holder));
    }

    @Test
    public void anyOtherDestinationOpensTheRewardsTab() {
        LocationPermissionFragmentTest.HostActivity activity = show("home");

        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void newInstanceStopsAtItsIntegrityCheck() {
        assertThrows(RuntimeException.class, () -> RewardsBaseFragment.newInstance("stamp_card"));
    }
}
