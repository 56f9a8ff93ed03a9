package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bp.mobile.bpme.uk.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shared.NavigationRequest;

/**
 * Log in: the login entry screen of a signed-out user keeps its login button, and each time
 * the screen comes to the front one run of the shimmer draws the eye to it, stopping a second later.
 * Its login click asks the session BPApplication registers: signed out, a toast asks the user to
 * log in; once a session key is stored, the click hands on to the host, which reloads the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @Test
    public void signedOutUserSeesTheLoginButtonUnderAShortShimmerOnEachReturn() {
        ActivityController<LocationPermissionFragmentTest.HostActivity> controller =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup();
        LocationPermissionFragmentTest.HostActivity activity = controller.get();
        LoginFragment fragment = LoginFragment.newInstance();
        BaseActivity.replaceFragment(activity, fragment, true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fragment, activity.getCurrentFragment());
        View button = fragment.requireView().findViewById(R.id.login_button);
        assertEquals(View.VISIBLE, button.getVisibility());

        // Leaving stops the shimmer; coming back runs it once more.
        controller.pause();
        assertFalse(fragment.shimmerView.animationStarted);
        controller.resume();
        assertTrue(fragment.shimmerView.animationStarted);
        assertEquals(View.VISIBLE, button.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(fragment.shimmerView.animationStarted);
    }

    /** Keeps the requests the login click hands on to the host. */
    public static class RecordingHost extends LocationPermissionFragmentTest.HostActivity {
        final List<NavigationRequest> requests = new ArrayList<>();

        @Override
        public void load(NavigationRequest request) {
            requests.add(request);
            super.load(request);
        }
    }

    @Test
    public void loginClickAsksTheRegisteredSessionWhetherTheUserIsSignedIn() {
        RecordingHost activity = Robolectric.buildActivity(RecordingHost.class).setup().get();
        LoginFragment fragment = LoginFragment.newInstance();
        BaseActivity.replaceFragment(activity, fragment, true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        fragment.requireView().findViewById(R.id.login_button).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.login_required_message), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.requests.isEmpty());

        PreferenceStore.putString(activity, PreferenceStore.SESSION_KEY, "session-1");
        fragment.requireView().findViewById(R.id.shimmer_view_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, activity.requests.size());
    }
}
