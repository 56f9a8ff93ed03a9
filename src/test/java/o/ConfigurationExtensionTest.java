package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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

import java.util.ArrayList;
import java.util.List;

import app.LandingActivity;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * J49: the settings screen's activity tracking switch shows the stored choice, and turning it off
 * sends the new choice to the tracking service.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationExtensionTest {

    /** The tracking choice as the test stores it. */
    private static final class StoredTracking implements TrackingService {
        boolean enabled = true;
        final List<Boolean> requests = new ArrayList<>();

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public Observable<Boolean> setEnabled(boolean isEnabled, Context context) {
            requests.add(isEnabled);
            enabled = isEnabled;
            return Observable.just(isEnabled);
        }
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ConfigurationReader.instance = new ConfigurationReader();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ConfigurationReader.instance = null;
    }

    @Test
    public void switchShowsStoredChoiceAndTurningItOffIsSent() {
        StoredTracking tracking = new StoredTracking();
        ConfigurationReader.instance.trackingService = tracking;
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();

        activity.showFragment(ConfigurationExtension.newInstance(), false, false);
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        SwitchMaterial trackingSwitch = shown.requireView().findViewById(R.id.activity_tracking);
        assertTrue(trackingSwitch.isChecked());
        assertTrue(tracking.requests.isEmpty());

        trackingSwitch.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(trackingSwitch.isChecked());
        assertEquals(List.of(false), tracking.requests);
        assertFalse(tracking.isEnabled());
    }
}
