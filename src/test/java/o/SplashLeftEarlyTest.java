package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;

import java.util.concurrent.TimeUnit;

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
import io.reactivex.schedulers.TestScheduler;

/**
 * The splash plays its swoosh once the settings are loaded and then opens the landing screen; a
 * splash the user has left by then opens nothing over the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLeftEarlyTest {

    private final TestScheduler frames = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> frames);
        LoadState.instance = null;
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        LoadState.instance = null;
    }

    @Test
    public void aSplashLeftDuringItsLastSwooshOpensNothing() throws Exception {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        SplashBaseFragment splash = (SplashBaseFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The first swoosh, then (settings loaded) the one that ends on the landing screen.
        long end = System.currentTimeMillis() + 10_000;
        while (splash.disposables.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, splash.disposables.size());

        host.showFragment(SettingsFragment.newInstance(), false, false);
        ShadowLooper.idleMainLooper();
        frames.advanceTimeBy(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();

        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(String.valueOf(shown), shown instanceof SettingsFragment);
    }
}
