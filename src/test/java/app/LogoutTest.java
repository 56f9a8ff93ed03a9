package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.uk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import o.AuthManager;
import o.ConfigurationReader;
import o.LoadState;
import o.PreferenceStore;
import o.ProfileFormFragment;
import o.SplashBaseFragment;

/**
 * Logging out from the profile screen clears the stored session and sign-in token, logs the
 * logout events in order and shows the start screen in place of the signed-in screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Before
    public void noLoadStarted() {
        LoadState.instance = null;
    }

    @Test
    public void logoutFromTheProfileScreenClearsTheSessionAndShowsTheStartScreen() {
        // Signed in from the landing screen; a request's token is stored as the wallet's requests store it.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        o.SignedInProfileTest.signInFromTheLandingScreen(app);
        ConfigurationReader.instance.tokenProvider.tokenSingle(app).blockingGet();
        assertFalse(PreferenceStore.getString(app, "jwt_access_token").isEmpty());
        // The signed-in host (MainActivity's base) opens the More menu, and its profile row the profile screen.
        org.robolectric.android.controller.ActivityController<MainActivityTest.TabHost> controller =
                Robolectric.buildActivity(MainActivityTest.TabHost.class).setup();
        MainActivityTest.TabHost host = controller.get();
        assertTrue(ConfigurationReader.instance.encryptionKey.isLoggedIn(host));
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper();
        host.getCurrentFragment().requireView().findViewById(R.id.profile).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        ProfileFormFragment<?> profile = (ProfileFormFragment<?>) host.getCurrentFragment();
        FragmentManager manager = host.getSupportFragmentManager();
        assertEquals(1, manager.getBackStackEntryCount());
        core.AnalyticsTracker.init(host.getApplication(), host);
        int tracked = core.AnalyticsTracker.trackedActions().size();

        // The profile screen's logout button.
        profile.requireView().findViewById(R.id.logout_button).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(ConfigurationReader.instance.encryptionKey.isLoggedIn(host));
        assertEquals("", PreferenceStore.getString(host, PreferenceStore.SESSION_KEY));
        assertNull(AuthManager.INSTANCE.getAccessToken());
        // The tokens go, and the user's access token was revoked before the user was logged out.
        assertEquals("", PreferenceStore.getString(host, "jwt_access_token"));
        assertNull(PreferenceStore.getObject(host, "login_bp_me_access_token_response", com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken.class));
        assertNull(org.forgerock.android.auth.FRUser.getCurrentUser());
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("SuccessMessageHandler").stream()
                .anyMatch(log -> log.msg.equals("Logout succeeded: access token revoked")));
        // The splash's animation runs on real time, so on a slow run it may already have opened the landing screen.
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof SplashBaseFragment
                || host.getCurrentFragment() instanceof o.DefaultLandingFragment);
        assertEquals(0, manager.getBackStackEntryCount());
        List<String> events = new ArrayList<>();
        for (core.AnalyticsTracker.TrackedAction action : core.AnalyticsTracker.trackedActions().subList(tracked,
                core.AnalyticsTracker.trackedActions().size())) {
            events.add(action.name);
        }
        assertEquals(List.of("LOGOUT_START", "LOGOUT_SUCCESS"), events);
        // The start screen's load runs on in the background: it ends with the host.
        controller.pause().stop().destroy();
    }

    /** The caller's step runs only once the session is gone. */
    @Test
    public void theStepAfterLogoutFindsTheSessionCleared() {
        // No screen is started: a splash's real-time animation would outlive the test.
        android.content.Context activity = org.robolectric.RuntimeEnvironment.getApplication();
        PreferenceStore.putString(activity, PreferenceStore.SESSION_KEY, "session-2");
        boolean[] loggedInThen = {true};

        new LogoutThenRunAction(() -> {
            loggedInThen[0] = ConfigurationReader.instance.encryptionKey.isLoggedIn(activity);
            return kotlin.Unit.INSTANCE;
        }).invoke();

        assertFalse(loggedInThen[0]);
    }
}
