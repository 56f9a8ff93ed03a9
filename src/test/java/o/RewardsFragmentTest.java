package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.tabs.TabLayout;

import android.view.View;
import android.widget.TextView;

import app.MainActivityTest;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rewards account tab: the screen shows a "Rewards" and a "Stamp card" tab and opens on the
 * page its redirect destination names. The app creates it through RewardsBaseFragment.newInstance,
 * which stops at its integrity check, so the test gives the screen the argument newInstance gives.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsFragmentTest {

    /** The rewards account screen in the signed-in host, as its rewards tab (which stops at newInstance) leaves it. */
    private static RewardsFragment show(String destination) {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().getMenu().findItem(R.id.navigation_rewards).setChecked(true);
        ConfigurationReader.instance.userRepository.setUserId(host, "sf-1");
        RewardsFragment fragment = new RewardsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("redirect_destination", destination);
        fragment.setArguments(bundle);
        BaseActivity.replaceFragment(host, fragment, true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        System.clearProperty("api.base.url");
        ConfigurationReader.instance.userAccount = null;
    }

    /**
     * In the signed-in host the "Rewards" page is the points screen; its points value is the total of the
     * member's offers, asked of the loyalty API (the stand-in server) through the registered credentials.
     */
    @Test
    public void theRewardsPageShowsTheValueOfTheMembersOffers() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        String offers = baseUrl + "api.rewards.example/loyalty/xapi/v1/offers/";
        SharedStubServer.send(offers + "6337850000000001", "PUT", "[]");
        SharedStubServer.send(offers + "6337850000000002", "DELETE", null);

        assertEquals(View.VISIBLE, pointsValueFor("6337850000000001").getVisibility());
        assertEquals("0.00", pointsValueFor("6337850000000001").getText().toString());
        // A card the loyalty API has no offers for shows no value.
        TextView noValue = pointsValueFor("6337850000000002");
        assertEquals(View.GONE, noValue.getVisibility());

        // Scan in store opens the member's barcode.
        ((View) noValue.getParent().getParent()).getRootView().findViewById(R.id.scan_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment current = ((MainActivityTest.TabHost) noValue.getContext()).getCurrentFragment();
        assertTrue(String.valueOf(current), current instanceof app.BarcodeDialogFragment);
    }

    /**
     * Offers the page cannot read show the error with its retry; the points balance load (PointsApi, the
     * loyalty API's XML call) stops at simple-xml's integrity check (ObjectScanner.isPrimitive) as its request
     * is written, so nothing is sent and no balance is shown or cached for pay-for-fuel's burn row.
     */
    @Test
    public void theRewardsPageShowsTheOffersErrorAndItsPointsStopAtTheXmlCheck() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        SharedStubServer.send(baseUrl + "api.rewards.example/loyalty/xapi/v1/offers/6337850000000004", "PUT", "{\"value\":1}");
        // The signed-in member, as sign-in stores it.
        BPmeUserInfo member = new BPmeUserInfo();
        member.setSalesforceId("sf-1");
        PreferenceStore.putObject(org.robolectric.RuntimeEnvironment.getApplication(), "user_info", member);

        View page = pointsValueFor("6337850000000004").getRootView();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.findViewById(R.id.reload_button));
        assertEquals("", ((TextView) page.findViewById(R.id.points_value)).getText().toString());
        assertEquals(0.0, PointsCache.instance().getBalance(), 0.0);
        assertEquals(404, SharedStubServer.send(baseUrl + "loyalty-api.example/proxy/v1/xmlApp", "GET", null));
    }

    private static TextView pointsValueFor(String loyaltyNumber) {
        ConfigurationReader.instance.userRepository.setLoyaltyNumber(loyaltyNumber);
        RewardsFragment fragment = show(RedirectConfig.getInstance().getDefaultDestination());
        Fragment page = ((RewardsPagerAdapter) ((ViewPager) fragment.requireView().findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        assertTrue(page instanceof RewardsOverviewFragment);
        return page.requireView().findViewById(R.id.bar_value);
    }

    /**
     * The Rewards page's offers list (FullScreenTakeoverFragment, AllOffersPresenter) asks the loyalty API's
     * offers call (the stand-in server) for the member's offers; the first one reaches the list, whose
     * BaseAllOffersPresenterImpl.updatePlaces then stops at its integrity check; an activation stops at
     * simple-xml's integrity check as its XML request is written.
     */
    @Test
    public void theOffersListGetsTheMembersOffersUpToItsIntegrityCheck() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        SharedStubServer.send(baseUrl + "api.rewards.example/loyalty/xapi/v1/offers/6337850000000003", "PUT",
                "[{\"category\":\"FUEL5\",\"currency\":\"GBP\"},{\"category\":\"COFFEE\",\"currency\":\"GBP\"}]");

        TextView page = pointsValueFor("6337850000000003");
        shadowOf(Looper.getMainLooper()).idle();
        Fragment rewards = ((MainActivityTest.TabHost) page.getContext()).getCurrentFragment();
        FullScreenTakeoverFragment list = null;
        for (Fragment child : ((RewardsPagerAdapter) ((ViewPager) rewards.requireView().findViewById(R.id.view_pager)).getAdapter())
                .getItem(0).getChildFragmentManager().getFragments()) {
            if (child instanceof FullScreenTakeoverFragment) list = (FullScreenTakeoverFragment) child;
        }
        assertNotNull(list);
        assertEquals(1, list.places.size());
        assertEquals("FUEL5", list.places.get(0).title);

        // Activating it names the member's card, then stops at simple-xml's integrity check before the
        // request leaves: the stand-in server gets no activation and the member sees the activation error.
        assertEquals("6337850000000003", ConfigurationReader.instance.userAccount.getCardNumber());
        list.activateOffer("FUEL5", null);
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(404, SharedStubServer.send(baseUrl + "offers-api.example/proxy/v1/offers", "GET", null));
    }

    @Test
    public void stampCardDestinationOpensTheStampCardTab() {
        View activity = show(RedirectConfig.getInstance().getAlternateDestination()).requireView();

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
        View activity = show("home").requireView();

        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void newInstanceStopsAtItsIntegrityCheck() {
        assertThrows(RuntimeException.class, () -> RewardsBaseFragment.newInstance("stamp_card"));
    }
}
