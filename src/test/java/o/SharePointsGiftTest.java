/*
 * Runs the share points flow against the services the app registers, not test doubles. setUp saves
 * and clears LoadState.instance, forces IO work onto trampoline, marks the network online, and
 * stores a verified user under "user_info" before any host opens. Tests drive the TabHost UI and
 * idle the main looper after each click so posted fragment transactions commit. Two tests build
 * GiftingPointsPresenterImpl directly with the host as context, which reaches the email screen
 * without going through the points screen.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.widget.TextView;

import app.MainActivityTest;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Share points in the signed-in host, with the services BPApplication registers: the More
 * menu's share-points row opens the gate; once the user's email is verified the gate opens the
 * points screen, which stops at its radio buttons' integrity check (GiftingRadioButton.findView).
 * Past it, the recipient check of the registered gifting service stops at simple-xml's integrity
 * check, so the address is shown as invalid.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePointsGiftTest {

    /**
     * Keeps the process-wide LoadState so tearDown can put it back exactly as another test left
     * it.
     */
    private LoadState loadStateBefore;

    @Before
    public void setUp() {
        loadStateBefore = LoadState.instance;
        // Cleared for each test so a LoadState set by another test class does not carry into these
        // hosts.
        LoadState.instance = null;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context app = RuntimeEnvironment.getApplication();
        TestNetwork.goOnline(app);
        BPmeUserInfo user = new BPmeUserInfo();
        user.setEmail("sam@mail.example");
        user.setEmailVerified(true);
        // Must be stored before the host opens, because the gate reads the user as it is created.
        PreferenceStore.putObject(app, "user_info", user);
    }

    @After
    public void tearDown() {
        LoadState.instance = loadStateBefore;
        RxJavaPlugins.reset();
    }

    @Test
    public void theVerifiedGateOpensThePointsScreenWhichStopsAtItsIntegrityCheck() {
        ActivityController<MainActivityTest.TabHost> controller = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup();
        MainActivityTest.TabHost host = controller.get();
        // Selecting the More tab swaps in the menu fragment; the idle below commits it before its
        // rows are looked up.
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper();
        // The click goes to the item view nested inside the share-points row, not to the row
        // container itself.
        host.getCurrentFragment().requireView().findViewById(R.id.share_points).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        // The message argument prints the actual current fragment if it is not the gate.
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof SharePointsGatingFragment);

        // Back from verifying the email: the gate checks again and opens the points screen.
        controller.pause().stop().restart().start().resume();
        // Idling runs the recheck that the resume triggers; the test expects it to throw, so
        // reaching fail means nothing stopped the points screen.
        try {
            ShadowLooper.idleMainLooper();
            fail("the points screen passed its radio buttons' integrity check");
        } catch (RuntimeException stop) {
            // The top stack frame must be findView, so the test does not pass on some other
            // RuntimeException thrown during the recheck.
            assertEquals("findView", stop.getStackTrace()[0].getMethodName());
            // The fragment is found by its class-name tag, showing it was added before the throw.
            assertTrue(host.getSupportFragmentManager().findFragmentByTag(GiftingFragment.class.getName()) instanceof GiftingFragment);
        }
    }

    @Test
    public void theRecipientCheckStopsAtTheXmlIntegrityCheck() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        // The points screen's Continue with 1000 points, as its presenter runs it past the stop.
        GiftingPointsPresenterImpl pointsScreen = new GiftingPointsPresenterImpl(
                host, new GiftingRepositoryImpl(), SchedulerProvider.getInstance());
        // Selecting 1000 points first gives onContinueClicked an amount to carry on to the email
        // screen.
        pointsScreen.onPointsSelected(1000);
        pointsScreen.onContinueClicked();
        ShadowLooper.idleMainLooper();

        // The cast assumes Continue left EnterEmailFragment as the current fragment; a
        // ClassCastException here means it did not.
        EnterEmailFragment emailScreen = (EnterEmailFragment) host.getCurrentFragment();
        ((TextView) emailScreen.requireView().findViewById(R.id.enter_email_et)).setText("alex@mail.example");
        emailScreen.requireView().findViewById(R.id.enter_email_continue_btn).performClick();
        ShadowLooper.idleMainLooper();

        // Identity check: a rejected address keeps the same email screen instance instead of
        // moving on.
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() == emailScreen);
        TextInputLayout field = emailScreen.requireView().findViewById(R.id.enter_email_layout);
        // getError returns a CharSequence, so String.valueOf lets it compare with the resource
        // string, and turns a missing error into "null".
        assertEquals(host.getString(R.string.common_invalid_email), String.valueOf(field.getError()));
        // The Continue button is expected to be disabled after the rejection.
        assertFalse(emailScreen.requireView().findViewById(R.id.enter_email_continue_btn).isEnabled());
    }

    @Test
    public void aLoneDecimalPointInTheCustomAmountIsRejectedNotACrash() {
        Context app = RuntimeEnvironment.getApplication();
        // Passes by not throwing: a lone "." has no digits to parse as an amount.
        new GiftingPointsPresenterImpl(app, new GiftingRepositoryImpl(), SchedulerProvider.getInstance())
                .onCustomValueChanged(app, ".");
    }

    @Test
    public void dismissingTheContactsPromptLeavesTheEmailScreenOpen() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        GiftingPointsPresenterImpl pointsScreen = new GiftingPointsPresenterImpl(
                host, new GiftingRepositoryImpl(), SchedulerProvider.getInstance());
        pointsScreen.onPointsSelected(1000);
        pointsScreen.onContinueClicked();
        ShadowLooper.idleMainLooper();

        EnterEmailFragment emailScreen = (EnterEmailFragment) host.getCurrentFragment();
        // A dismissed prompt delivers no results for the contacts request (code 2).
        emailScreen.onRequestPermissionsResult(2, new String[0], new int[0]);
        ShadowLooper.idleMainLooper();
        assertTrue(host.getCurrentFragment() == emailScreen);
    }
}
