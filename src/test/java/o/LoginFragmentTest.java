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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J11, log in: the login entry screen of a signed-out user keeps its login button, and each time
 * the screen comes to the front one run of the shimmer draws the eye to it, stopping a second later.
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
}
