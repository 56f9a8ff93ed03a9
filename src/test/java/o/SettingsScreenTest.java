/*
 * Exercises the settings screen inside Robolectric host activities, with RxJava's io scheduler
 * replaced by trampoline so background work runs on the calling thread. Screens are reached by
 * clicking views on DeleteAccountFragmentTest.front() and idling the main looper after each step.
 * The consents test points api.base.url at a local stub server, signs a user in, and plays an
 * activity switch to GiftingActivity by driving both controllers' lifecycles by hand. A finally
 * block undoes that test's global state.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The settings screen the More menu opens (SettingsFragment.newInstance()) shows its switch,
 * checkbox and done button; done sends the collected consents, which stops at the consent request
 * builder's protection check, so the screen ends on its error with done enabled again. It opens again once
 * the communication preferences have cached the account's consents.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Before
    public void setUp() {
        // Trampoline runs io-scheduled work synchronously, so its results are in place by the next
        // looper idle.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores the real schedulers and drops the shared ConfigurationReader so no later test
        // sees this one's instance.
        RxJavaPlugins.reset();
        ConfigurationReader.instance = null;
    }

    @Test
    public void doneEndsOnTheErrorWhenTheConsentsCannotBeSent() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.showFragment(SettingsFragment.newInstance(), false, false);
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        View root = shown.requireView();
        // The screen returned by SettingsFragment.newInstance is checked to be an EventListener.
        assertTrue(shown instanceof EventListener);
        assertEquals(View.VISIBLE, root.findViewById(R.id.settings_switch).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.settings_checkbox).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.settings_error).getVisibility());
        View done = root.findViewById(R.id.settings_done);
        assertTrue(done.isEnabled());

        // The send fails, and afterwards error is visible, success and loading are hidden, and
        // done is enabled again.
        done.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, root.findViewById(R.id.settings_error).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.settings_success).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.settings_loading).getVisibility());
        assertTrue(done.isEnabled());
    }

    /** Opens the row's screen from the settings screen, then goes back to it. */
    private static Fragment openRow(app.MainActivityTest.TabHost host, int row) {
        // Clicks on whatever screen is in front. popBackStackImmediate runs synchronously, so
        // settings is on top again before the next row is tried.
        DeleteAccountFragmentTest.front().findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.FragmentManager manager = ConfigurationReader.instance.navigator.host().getSupportFragmentManager();
        Fragment screen = manager.findFragmentById(R.id.contentFrame);
        manager.popBackStackImmediate();
        return screen;
    }

    /** From the More menu's settings row: the activity tracking, tabs and debug flag screens. */
    @Test
    public void theSettingsRowsOpenTheirScreens() {
        app.MainActivityTest.TabHost host = Robolectric.buildActivity(app.MainActivityTest.TabHost.class).setup().get();
        // blockingFirst waits until tracking is switched on, so the tracking screen's switch is
        // expected to open checked.
        ConfigurationReader.instance.trackingService.setEnabled(true, host).blockingFirst();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper();
        // The settings row's click is taken by its inner R.id.item view.
        DeleteAccountFragmentTest.front().findViewById(R.id.settings).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        // The marketing checkbox label confirms the settings screen is in front before the rows
        // are tried.
        assertEquals(host.getString(R.string.comms_marketing),
                ((android.widget.TextView) DeleteAccountFragmentTest.front().findViewById(R.id.settings_checkbox)).getText().toString());

        Fragment tracking = openRow(host, R.id.settings_activity_tracking);
        assertTrue(tracking instanceof ConfigurationExtension);
        assertTrue(((android.widget.CompoundButton) tracking.requireView().findViewById(R.id.activity_tracking)).isChecked());
        assertTrue(openRow(host, R.id.settings_tabs) instanceof ConfigurationTabsFragment);
        assertTrue(openRow(host, R.id.settings_debug_flags) instanceof ConfigurationListenerRequestIdentity);
    }

    /** Settings, its communication preferences (which cache the account's consents), back, and settings again. */
    @Test
    public void settingsOpenAgainOnceTheCommunicationPreferencesCachedTheConsents() throws java.io.IOException {
        // Port 0 lets the stub server pick a free port, and api.base.url points the app at it.
        stubserver.StubServer server = new stubserver.StubServer(0).start();
        System.setProperty("api.base.url", server.baseUrl());
        // Sends the stub a POST to the resolved identity consents address, carrying one accepted
        // Track and Target consent. The cache check below expects that consent type.
        SharedStubServer.send(ApiBaseUrl.resolve("https://identity.example/") + "consents", "POST",
                "{\"reqData\": [{\"consentType\": \"Track and Target\", \"accepted\": true}]}");
        AccountServiceTest.SignedInUser.signIn();
        try {
            ActivityController<app.MainActivityTest.TabHost> tabs = Robolectric.buildActivity(app.MainActivityTest.TabHost.class).setup();
            tabs.get().getBottomNavigation().setSelectedItemId(R.id.navigation_more);
            ShadowLooper.idleMainLooper();
            DeleteAccountFragmentTest.front().findViewById(R.id.settings).findViewById(R.id.item).performClick();
            ShadowLooper.idleMainLooper();
            DeleteAccountFragmentTest.front().findViewById(R.id.settings_comms_preferences).performClick();
            // The click started the preferences activity by intent. Pausing the tabs, building
            // GiftingActivity from that intent, then stopping the tabs follows the order Android
            // uses when one activity replaces another.
            tabs.pause();
            ActivityController<GiftingActivity> preferences = Robolectric.buildActivity(GiftingActivity.class,
                    shadowOf(tabs.get()).getNextStartedActivity()).setup();
            tabs.stop();
            ShadowLooper.idleMainLooper();
            // Opening communication preferences has filled UserConsentsCache with the stub's
            // consent.
            assertEquals("Track and Target", UserConsentsCache.getInstance().getResponseGetUserConsents().getUserConsentsList().get(0).getConsentType());
            // Going back reverses the switch: preferences pauses, the tabs restart and resume,
            // then preferences stops and is destroyed.
            preferences.pause();
            tabs.restart().resume();
            preferences.stop().destroy();

            // Pops back to the More menu so the settings row can be clicked a second time.
            ConfigurationReader.instance.navigator.host().getSupportFragmentManager().popBackStackImmediate();
            DeleteAccountFragmentTest.front().findViewById(R.id.settings).findViewById(R.id.item).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, DeleteAccountFragmentTest.front().findViewById(R.id.settings_switch).getVisibility());
        } finally {
            // Clears the consent cache, signs the user out, removes the base-URL property and
            // stops the server whatever the outcome, so later tests start signed out with no
            // cached consents.
            UserConsentsCache.getInstance().setResponseGetUserConsents(null);
            org.forgerock.android.auth.FRUser.getCurrentUser().logout();
            System.clearProperty("api.base.url");
            server.stop();
        }
    }
}
