/*
 * Tests the "Get started" sign-in from the landing screen. The @Before method does the shared
 * steps: it goes online, registers a station finder that does nothing, shows the landing fragment,
 * clicks "Get started" and keeps the browser intent this starts. Each test then returns a result
 * for that intent through receiveResult, as the browser would, and checks the outcome. The @After
 * method empties the static LandingAction handlers, logs out any current user and clears stored
 * auth data, so every test starts signed out.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.forgerock.android.auth.FRUser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;
import app.MainActivity;

/**
 * Log in from the landing screen: "Get started" clears any earlier session and opens the
 * ForgeRock sign-in in the browser. A sign-in the user completes keeps the new user's token and
 * hands over to the signed-in host; one the user leaves or that fails keeps the landing screen and
 * shows its sign-in error.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingGetStartedTest {
    private LandingActivity activity;
    private Fragment landing;
    private Intent browser;

    @Before
    public void clickGetStarted() {
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
        // The landing screen labels its store finder button from the registered launcher.
        ConfigurationReader.instance.stationFinder = new StationFinderLauncher() {
            @Override public void openStationFinder(boolean fromDeepLink, TransitionType transition) { }
            @Override public boolean isAvailable() { return true; }
            @Override public boolean isLegacyFinderEnabled() { return false; }
            @Override public boolean isStoreFinderEnabled() { return false; }
        };
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class);
        // The theme is set before setup so that AppCompat views inflate under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity = controller.setup().get();
        activity.showFragment(LandingFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();
        landing = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The landing screen asks for the notification permission first.
        shadowOf(activity).clearNextStartedActivities();

        // With earlier starts cleared, the next started activity after this click is the sign-in
        // itself.
        landing.requireView().findViewById(R.id.button_get_started).performClick();
        ShadowLooper.idleMainLooper();

        browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
    }

    @After
    public void forgetTheLandingDestinations() throws ReflectiveOperationException {
        ConfigurationReader.instance.stationFinder = null;
        Field handlers = LandingAction.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(null)).clear();
        // getCurrentUser is null after the failure tests, so logout runs only when a user exists.
        if (FRUser.getCurrentUser() != null) FRUser.getCurrentUser().logout();
        AuthManager.clearStoredData(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aCompletedSignInOpensTheSignedInHost() {
        // A RESULT_OK answer to the browser intent stands for a completed sign-in.
        shadowOf(activity).receiveResult(browser, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();

        assertNotNull(AuthManager.INSTANCE.getAccessToken());
        // The token AuthManager keeps is the same one the signed-in user holds.
        assertEquals(FRUser.getCurrentUser().getAccessToken().getValue(), AuthManager.INSTANCE.getAccessToken());
        // The session is stored: the app's signed-in checks now see a signed-in user.
        assertTrue(ConfigurationReader.instance.encryptionKey.isLoggedIn(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The landing activity starts the main host and finishes itself.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSignInTheUserLeavesKeepsTheLandingScreen() {
        // RESULT_CANCELED with no data is how leaving the browser comes back.
        shadowOf(activity).receiveResult(browser, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();

        assertShowsTheSignInError();
    }

    @Test
    public void aFailedSignInKeepsTheLandingScreen() {
        // This case returns the same cancelled code with an error extra added, and it must end in
        // the same error as a plain cancel.
        Intent failure = new Intent().putExtra("net.openid.appauth.AuthorizationException", "{\"code\":1008}");
        shadowOf(activity).receiveResult(browser, Activity.RESULT_CANCELED, failure);
        ShadowLooper.idleMainLooper();

        assertShowsTheSignInError();
    }

    /**
     * After a sign-in that did not complete, this checks that no token or user remains, the latest
     * dialog is showing the generic error, and no activity was started. It also checks that the
     * same landing fragment instance is still shown with its button clickable, ready for another
     * try.
     */
    private void assertShowsTheSignInError() {
        assertNull(AuthManager.INSTANCE.getAccessToken());
        assertNull(FRUser.getCurrentUser());
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(error);
        assertTrue(error.isShowing());
        assertEquals("Sorry, something went wrong. Please try again.",
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The landing screen stays, for the user to try again.
        assertEquals(landing, activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame));
        assertTrue(landing.requireView().findViewById(R.id.button_get_started).isClickable());
    }
}
