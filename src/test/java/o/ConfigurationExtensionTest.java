/*
 * Drives the settings screen inside a LandingActivity under Robolectric. openSettings shows a new
 * ConfigurationExtension in the content frame and returns its tracking switch. The test clicks
 * that switch, then checks both the stored preference and the switch on a second, newly built
 * screen. Any io-scheduled Rx work runs on the calling thread, so the click's effects are finished
 * before the asserts.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The settings screen's activity tracking switch, through the tracking service BPApplication
 * registers: turning it on is stored, and the screen opened again shows it on.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationExtensionTest {

    @Before
    public void setUp() {
        // Trampoline runs io-scheduled work at once on the calling thread, so nothing the click
        // starts on that scheduler is still pending when the test checks the store.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // ConfigurationReader.instance is static and outlives a test, so it is cleared to keep
        // this test's setup out of the next one.
        ConfigurationReader.instance = null;
    }

    private static SwitchMaterial openSettings(LandingActivity activity) {
        activity.showFragment(ConfigurationExtension.newInstance(), false, false);
        // Runs queued main-thread work so the fragment shown above is attached before
        // findFragmentById looks for it.
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return shown.requireView().findViewById(R.id.activity_tracking);
    }

    @Test
    public void turningTrackingOnIsStoredAndShownOnReopen() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        SwitchMaterial trackingSwitch = openSettings(activity);
        assertFalse(trackingSwitch.isChecked());

        trackingSwitch.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(PreferenceStore.getBoolean(activity, "activity_tracking"));
        // Opening the screen again builds a new fragment, so its checked state can only come from
        // what was stored, not from the first switch.
        assertTrue(openSettings(activity).isChecked());
    }
}
