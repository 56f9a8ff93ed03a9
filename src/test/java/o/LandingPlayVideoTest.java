package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;
import app.VideoSettings;

/**
 * Play a video: with the landing screen up, a link to the PLAY_VIDEO destination opens the
 * video player on the loaded video's address. The tree has no station finder launcher yet (the
 * landing screen labels a button from it), so the test registers one that does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingPlayVideoTest {

    @After
    public void forgetTheLandingDestinations() throws ReflectiveOperationException {
        VideoSettings.setVideoUrl(null);
        ConfigurationReader.instance.stationFinder = null;
        Field handlers = LandingAction.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(null)).clear();
    }

    @Test
    public void aPlayVideoLinkOpensThePlayerOnTheVideo() {
        ConfigurationReader.instance.stationFinder = new StationFinderLauncher() {
            @Override public void openStationFinder(boolean fromDeepLink, TransitionType transition) { }
            @Override public boolean isAvailable() { return true; }
            @Override public boolean isLegacyFinderEnabled() { return false; }
            @Override public boolean isStoreFinderEnabled() { return false; }
        };
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.showFragment(LandingFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();
        VideoSettings.setVideoUrl("https://media.example/intro.mp4");

        LandingAction.open(activity, "play-video");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://media.example/intro.mp4", started.getStringExtra("VIDEO_URL"));
    }
}
