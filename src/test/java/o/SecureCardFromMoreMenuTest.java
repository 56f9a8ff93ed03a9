/*
 * Replaces FeatureFlagService on the shared ConfigurationReader with a java.lang.reflect.Proxy, so
 * only payment authentication reads as on. The two row tests share one helper that opens the More
 * menu and returns the title of the screen the secure-card row opens. The third test builds the
 * screen directly with SecureArgs and recreates the activity.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * From the More menu: with payment authentication switched on the menu shows its secure-card row,
 * which opens the secure-card confirmation in the mode the device's stored biometric status gives.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureCardFromMoreMenuTest {

    @Before
    public void setUp() {
        // The feature switches (not in the build) answer that payment authentication is on.
        ConfigurationReader.instance.featureFlags = (FeatureFlagService) Proxy.newProxyInstance(
                FeatureFlagService.class.getClassLoader(), new Class<?>[]{FeatureFlagService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("isPaymentAuthEnabled")) {
                        return true;
                    }
                    // Other boolean methods return false, because null cannot be unboxed to a
                    // primitive boolean. Every other return type gets null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
    }

    @After
    public void tearDown() {
        // Cleared so later tests do not inherit the proxy.
        ConfigurationReader.instance.featureFlags = null;
    }

    /**
     * The row must be visible before it is clicked, and the screen it opens must be a
     * NetworkImageView. The title returned tells which mode the screen chose.
     */
    private static String openSecureCardTitle() {
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        assertEquals(View.VISIBLE,
                activity.getCurrentFragment().requireView().findViewById(R.id.secure_card).getVisibility());
        Fragment screen = MoreMenuTest.clickRow(activity, R.id.secure_card);
        assertTrue(screen instanceof NetworkImageView);
        return ((TextView) screen.requireView().findViewById(R.id.secure_title_text)).getText().toString();
    }

    @Test
    public void onADeviceWithAStoredLockTheRowOpensTheSecureCardConfirmation() {
        // A stored AUTH_CONFIGURED_ON_DEVICE status selects the mode titled "Secure your fuel
        // card".
        Migration.Identity.INSTANCE.saveStatus(AuthStatus.AUTH_CONFIGURED_ON_DEVICE, RuntimeEnvironment.getApplication());
        assertEquals("Secure your fuel card", openSecureCardTitle());
    }

    @Test
    public void withNoStoredStatusTheRowAsksForAScreenLock() {
        // With no status saved, the same row opens the screen in its screen-lock mode instead.
        assertEquals("Set up a screen lock", openSecureCardTitle());
    }

    @Test
    public void reCreatedByTheSystemTheScreenKeepsItsMode() {
        ActivityController<LocationPermissionFragmentTest.HostActivity> controller =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup();
        // The mode is given directly through SecureArgs.DeviceNotConfigured, the mode whose title
        // matches the no-status case.
        BaseActivity.replaceFragment(controller.get(),
                NetworkImageView.Companion.newInstance(SecureArgs.DeviceNotConfigured.INSTANCE), true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity, so the fragment is restored by the system.
        // The unchanged title shows the mode survived.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = controller.get().getCurrentFragment();
        assertTrue(screen instanceof NetworkImageView);
        assertEquals("Set up a screen lock",
                ((TextView) screen.requireView().findViewById(R.id.secure_title_text)).getText().toString());
    }
}
