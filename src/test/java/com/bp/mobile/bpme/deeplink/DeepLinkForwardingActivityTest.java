package com.bp.mobile.bpme.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.BarcodeDialogFragment;
import app.LandingActivity;
import app.MainActivityTest;
import app.PastTransactionsFragment;
import app.StationConfirmationBaseFragment;
import com.bp.mobile.bpme.SplashScreenActivity;
import core.ActivityLifecycleTracker;
import core.DeepLinkContext;
import o.LandingFragment;
import o.LinkTextFragment;
import o.PreferenceStore;
import o.SettingsFragment;
import shared.DeepLinkRouter;

/**
 * A link to the app reaches DeepLinkForwardingActivity through the manifest. Started, it stops in
 * attachBaseContext at its first protection check (the check class's name, decoded from its empty
 * char table), before onCreate's handleIntent; so the others run the router handleIntent hands the
 * link to: a link over
 * the signed-in host runs its destination's action (o.DeepLinkDestination) there (a rewards link
 * through the registered rewards navigator, for a user with a loyalty number; the rewards-barcode
 * link's card dialog through the registered navigator, in that host); one that comes
 * with no host in front waits for the landing screen, and a malformed one is dropped without
 * replacing it; an AppsFlyer link opens when the landing screen starts. A link that came during the
 * splash opens when the signed-in host resumes, and an AppsFlyer link waiting behind it on the next resume;
 * a settings link opens the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkForwardingActivityTest {

    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The landing screen, as the splash opens it; returns the screen its start shows. */
    private static Fragment startLanding() {
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        LandingActivity landing = controller.setup().get();
        landing.showFragment(LandingFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();
        return landing.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** The landing screen opens the station finder's map screen, which stops at its integrity check. */
    private static void assertLandingOpensTheStationFinder() {
        RuntimeException stop = assertThrows(RuntimeException.class, DeepLinkForwardingActivityTest::startLanding);
        StackTraceElement top = stop.getStackTrace()[0];
        assertEquals("o.StationFinderFragment.onCreateView", top.getClassName() + "." + top.getMethodName());
    }

    private static void closeEveryScreen() {
        Activity open;
        while ((open = ActivityLifecycleTracker.getCurrentActivity()) != null) {
            open.finish();
        }
    }

    @Test
    public void aLinkStartsTheActivityWhichStopsAtItsCheckInAttachBaseContext() {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo info = context.getPackageManager().resolveActivity(link("https://deeplinks.example/pay-for-fuel"), 0);
        assertNotNull(info);
        assertEquals(DeepLinkForwardingActivity.class.getName(), info.activityInfo.name);

        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(DeepLinkForwardingActivity.class, link("https://deeplinks.example/pay-for-fuel")));
        assertEquals("decodeChars", stop.getStackTrace()[0].getMethodName());
        assertEquals("attachBaseContext", stop.getStackTrace()[1].getMethodName());
    }

    @Test
    public void aPayForFuelLinkOverTheSignedInHostOpensPayForFuel() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        assertTrue(DeepLinkRouter.route(link("https://deeplinks.example/pay-for-fuel")));
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof StationConfirmationBaseFragment);
    }

    @Test
    public void aLinkRewardCardLinkForAUserWithALoyaltyNumberOpensTheCardLinkScreen() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        BPmeUserInfo profile = new BPmeUserInfo();
        profile.setLoyaltyCardNumber("7076550200000099");
        PreferenceStore.putObject(host, "user_info", profile);
        assertTrue(DeepLinkRouter.route(link("https://deeplinks.example/link-reward-card")));
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof LinkTextFragment);
    }

    @Test
    public void aRewardsBarcodeLinkForAUserWithALoyaltyNumberShowsTheRewardsCardDialog() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        BPmeUserInfo profile = new BPmeUserInfo();
        profile.setLoyaltyCardNumber("7076550200000099");
        PreferenceStore.putObject(host, "user_info", profile);
        assertTrue(DeepLinkRouter.route(link("https://deeplinks.example/rewards-barcode")));
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = host.getSupportFragmentManager().getFragments();
        assertTrue(String.valueOf(shown), shown.stream().anyMatch(BarcodeDialogFragment.class::isInstance));
    }

    @Test
    public void aSettingsLinkOverTheMoreMenuOpensTheSettingsScreen() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper();
        assertTrue(DeepLinkRouter.route(link("https://deeplinks.example/settings")));
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof SettingsFragment);
    }

    @Test
    public void aLinkThatCameDuringTheSplashOpensWhenTheSignedInHostResumes() {
        closeEveryScreen();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertTrue(DeepLinkRouter.route(link("https://deeplinks.example/pay-for-fuel")));
        splash.pause().stop().destroy();
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof StationConfirmationBaseFragment);
    }

    @Test
    public void anAppsFlyerLinkWaitingBehindOneKeptDuringTheSplashOpensWhenTheHostResumesAgain() {
        closeEveryScreen();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertTrue(DeepLinkRouter.route(link("https://deeplinks.example/transaction_history")));
        DeepLinkContext.saveData("pay-for-fuel", null);
        splash.pause().stop().destroy();
        ActivityController<MainActivityTest.TabHost> host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.get().getCurrentFragment()), host.get().getCurrentFragment() instanceof PastTransactionsFragment);
        host.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.get().getCurrentFragment()), host.get().getCurrentFragment() instanceof StationConfirmationBaseFragment);
    }

    @Test
    public void aLinkWithNoHostWaitsForTheLandingScreenAndAMalformedOneIsDropped() {
        closeEveryScreen();
        assertTrue(DeepLinkRouter.route(link("https://deeplinks.example/station-finder")));
        assertFalse(DeepLinkRouter.route(link("https://deeplinks.example/%%%zz")));
        assertLandingOpensTheStationFinder();
    }

    @Test
    public void anAppsFlyerLinkOpensWhenTheLandingScreenStarts() {
        closeEveryScreen();
        DeepLinkContext.saveData("station-finder", null);
        assertLandingOpensTheStationFinder();
        assertFalse(DeepLinkContext.hasData());
    }
}
