/*
 * Robolectric tests of the main host. The first test follows the landing host's hand-off: it
 * checks the started intent and then expects MainActivity's creation to fail with a
 * ClassNotFoundException somewhere in the cause chain. The second test drives TabHost's bottom
 * navigation. It checks the tab titles and the screen each tab opens, then replaces the shared
 * rewards navigator with one that records calls, to show that reselecting a tab doesn't reopen its
 * screen. The static LoadState.instance is nulled before each test and restored after it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import o.ConfigurationReader;
import o.LoadState;
import o.RewardsNavigator;
import o.StationFinderFragment;
import o.TransitionType;

/**
 * Main host: a signed-in user leaves the landing host for MainActivity, whose start stops
 * at its integrity check (the protection layer's look-ups are empty). Its base, MessageManager,
 * carries the bottom navigation: its tabs, and the screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The host as MainActivity is, minus MainActivity's protection calls. */
    public static class TabHost extends MessageManager {
        /**
         * Overridden with an empty body so the base class's start navigation does not run inside
         * these tests.
         */
        @Override
        public void navigateToStart() {
        }
    }

    /**
     * The LoadState singleton as it stood before the test, restored in restoreLoadState so other
     * tests see it unchanged.
     */
    private LoadState loadStateBefore;

    @Before
    public void noLoadStarted() {
        loadStateBefore = LoadState.instance;
        LoadState.instance = null;
    }

    @After
    public void restoreLoadState() {
        LoadState.instance = loadStateBefore;
    }

    @Test
    public void signedInTheLandingHostOpensMainActivityWhichStopsAtItsIntegrityCheck() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).create().get();
        // Must both start the next activity and finish the landing host, as the two assertions
        // after it check.
        LandingActivity.openMainScreen(landing);

        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(landing.isFinishing());
        Context context = RuntimeEnvironment.getApplication();
        // resolveActivity returning non-null shows the intent matches an activity declared in the
        // test manifest, not just a class name.
        assertNotNull(context.getPackageManager().resolveActivity(next, 0));
        // Creation must throw. Any wrapping is accepted: the loop walks the cause chain to the
        // first ClassNotFoundException, and the assertion fails if the chain ends without one.
        try {
            Robolectric.buildActivity(MainActivity.class, next).create();
            fail("MainActivity started past its integrity check");
        } catch (Throwable thrown) {
            Throwable cause = thrown;
            while (cause != null && !(cause instanceof ClassNotFoundException)) {
                cause = cause.getCause();
            }
            assertNotNull(String.valueOf(thrown), cause);
        }
    }

    @Test
    public void theTabsOpenTheStationFinderPayForFuelAndRewards() {
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        BottomNavigationView navigation = host.getBottomNavigation();
        assertEquals(View.VISIBLE, navigation.getVisibility());
        Menu tabs = navigation.getMenu();
        // Exactly five tabs, and the loop below fixes their order by title.
        assertEquals(5, tabs.size());
        String[] titles = {"Home", "Pay for fuel", "Find a station", "Rewards", "More"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getItem(i).getTitle().toString());
        }
        // The shared configuration's navigation host must return this very view, since other
        // screens reach the tabs through it.
        assertSame(navigation, ConfigurationReader.instance.navigationHost.findNavigationView());

        // The station finder registered by the app opens its map screen, which stops at its integrity check.
        RuntimeException stop = assertThrows(RuntimeException.class, () -> {
            navigation.setSelectedItemId(R.id.navigation_pre_order_or_station_finder);
            shadowOf(Looper.getMainLooper()).idle();
        });
        // The top stack frame must be StationFinderFragment.onCreateView. That places the throw in
        // the map screen's view creation, not in the tab switch.
        assertEquals("o.StationFinderFragment.onCreateView", stop.getStackTrace()[0].getClassName() + "." + stop.getStackTrace()[0].getMethodName());
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof StationFinderFragment);
        // Although its view creation threw, the finder is already the current fragment and its
        // search child is attached.
        assertTrue(host.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.fragment_search) instanceof o.SearchScreen);

        // The More tab opens the More menu.
        navigation.setSelectedItemId(R.id.navigation_more);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof o.MoreMenuFragment);

        // The pay-for-fuel tab opens the flow on its station confirmation.
        navigation.setSelectedItemId(R.id.navigation_pay_for_fuel);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof StationConfirmationFragment);

        // The rewards tab opens the rewards screen, which stops at its integrity check.
        assertThrows(RuntimeException.class, () -> navigation.setSelectedItemId(R.id.navigation_rewards));
        // Selecting rewards throws, yet the app's rewards navigator still builds the barcode
        // dialog. Switching to More next lets the rewards tab be selected afresh below.
        assertTrue(ConfigurationReader.instance.rewardsNavigator.createRewardsCardDialog() instanceof BarcodeDialogFragment);
        navigation.setSelectedItemId(R.id.navigation_more);

        List<TransitionType> rewardsOpened = new ArrayList<>();
        // Replaces the shared navigator so opening rewards only records the transition and checks
        // it was given this host as context.
        ConfigurationReader.instance.rewardsNavigator = new RewardsNavigator() {
            @Override
            public void openRewards(Context context, TransitionType transition) {
                assertSame(host, context);
                rewardsOpened.add(transition);
            }

            @Override
            public DialogFragment createRewardsCardDialog() {
                return null;
            }
        };
        // As a screen selects a tab through the navigator.
        ConfigurationReader.instance.navigator.navigateTo(R.id.navigation_rewards);
        assertEquals(1, rewardsOpened.size());
        assertEquals(R.id.navigation_rewards, navigation.getSelectedItemId());
        // Selected again, the tab keeps its screen.
        ConfigurationReader.instance.navigator.navigateTo(R.id.navigation_rewards);
        // Still one call after the second navigateTo: reselecting the current tab does not open
        // rewards again.
        assertEquals(1, rewardsOpened.size());
        // Reset by hand afterwards, so the recording navigator does not reach later tests that use
        // the same configuration.
        ConfigurationReader.instance.rewardsNavigator = null;
    }
}
