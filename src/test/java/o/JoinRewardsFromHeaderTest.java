/*
 * Follows the account screen's rewards row through to the join-rewards screen in GiftingActivity.
 * It checks that screen's views, its options menu and its join button, first normally and then
 * with a rewards downtime notice. The downtime source lives in fields of the shared
 * ConfigurationReader.instance, so each test captures the registered value first and tearDown puts
 * it back.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

/** The account screen's rewards row (HeaderPresenterImpl, the registered joinNow) opens the join-rewards screen in the flow host. */
@RunWith(RobolectricTestRunner.class)
public class JoinRewardsFromHeaderTest {
    /**
     * Captured when the test instance is built, before any test swaps in its own source.
     */
    private final RewardsDowntimeSource registered = ConfigurationReader.instance.downtimeSource;

    @After
    public void tearDown() {
        ConfigurationReader.instance.downtimeSource = registered;
        // The downtime test sets both fields to the same source, so both are reset to the one
        // captured value.
        ConfigurationReader.instance.remoteConfig = registered;
    }

    /**
     * Builds the signed-in host and navigates to the account screen, then idles the looper so the
     * fragment is attached before its views are read. It then clicks the rewards row, checks that
     * the intent targets GiftingActivity, and starts that activity from the intent.
     */
    private static GiftingActivity openFromHeader() {
        // The account screen as the wallet opens it, in the signed-in host; its rewards row.
        LocationPermissionFragmentTest.HostActivity host =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.navigator.navigate(
                app.AccountFragment.newInstance(false), true, false, TransitionType.NONE);
        ShadowLooper.idleMainLooper();
        // The registered loyalty card shows the row (the rewards card's name).
        View account = host.getCurrentFragment().requireView();
        assertEquals(View.VISIBLE, account.findViewById(R.id.group_loyalty).getVisibility());
        assertEquals("Rewards card", ((TextView) account.findViewById(R.id.loyalty_card_text_view)).getText().toString());
        account.findViewById(R.id.loyalty_container).performClick();
        // The intent that the row click started is read from the application's record of started
        // activities.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftingActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records started activities but does not launch them, so the test builds
        // GiftingActivity from the recorded intent to continue the flow.
        GiftingActivity activity = Robolectric.buildActivity(GiftingActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getCurrentFragment() instanceof AndroidCompressedFileService);
        return activity;
    }

    /**
     * Robolectric does not build an options menu by itself. Creating and then preparing the
     * options panel on a RoboMenu runs the activity's menu code, so visibility changes made during
     * preparation show up in the result.
     */
    private static Menu menu(GiftingActivity activity) {
        Menu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        return menu;
    }

    @Test
    public void theRewardsRowOpensTheJoinScreenWhoseInfoItemOpensTheRewardsInfo() {
        GiftingActivity activity = openFromHeader();
        View screen = activity.getCurrentFragment().requireView();
        assertTrue(((ViewPager) screen.findViewById(R.id.feature_screen_viewpager)).getAdapter() instanceof FeatureScreenAdapter);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.call_customer_button).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.join_rewards_button_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rewards_downtime).getVisibility());
        assertEquals("Already have a rewards card? Find out more",
                ((TextView) screen.findViewById(R.id.info_details_text_view)).getText().toString());

        Menu menu = menu(activity);
        // findItem returns null here because the skip item is absent from this screen's menu
        // altogether.
        assertEquals(null, menu.findItem(R.id.skip_menu_item));
        assertTrue(menu.findItem(R.id.info_menu_item).isVisible());
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.info_menu_item));
        // Choosing the info item starts a VIEW intent whose data is the referral_info_url string
        // resource.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(activity.getString(R.string.referral_info_url), browser.getDataString());

        // Join: the refer-a-friend promotion opens in the host.
        screen.findViewById(R.id.join_rewards_button).performClick();
        // The join click replaces the fragment; idling commits that transaction before the current
        // fragment is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getCurrentFragment() instanceof LifecycleV2DataStoreCache);
    }

    @Test
    public void whileRewardsAreDownTheMaintenanceNoticeReplacesTheScreenAndItsInfoItem() {
        // The title and description given here are the texts the maintenance notice is expected to
        // show.
        RewardsDowntimeSource down = () -> new RewardsSectionDowntime("Rewards are resting", true, "Back at 6", null, null);
        ConfigurationReader.instance.downtimeSource = down;
        ConfigurationReader.instance.remoteConfig = down;

        // The screen is opened only after both configuration fields hold the down source.
        GiftingActivity activity = openFromHeader();
        View screen = activity.getCurrentFragment().requireView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rewards_downtime).getVisibility());
        assertEquals("Rewards are resting", ((TextView) screen.findViewById(R.id.maintenance_title)).getText().toString());
        assertEquals("Back at 6", ((TextView) screen.findViewById(R.id.maintenance_description)).getText().toString());
        // While the notice is up, the scrolling content, the join button and the info menu item
        // are all hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.scrollview).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.join_rewards_button_layout).getVisibility());
        assertFalse(menu(activity).findItem(R.id.info_menu_item).isVisible());
    }
}
