/*
 * Starts VideoPlayerActivity with or without a VIDEO_URL extra: with one, the VideoView must be
 * given that URL and play while the activity stays open; without one, the activity finishes.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Robolectric supplies the activity lifecycle and the VideoView shadow that records the video URI.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /**
     * Builds an explicit intent for the player; a null url leaves the extra out entirely instead
     * of storing null.
     */
    private static Intent playIntent(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        if (url != null) {
            intent.putExtra("VIDEO_URL", url);
        }
        return intent;
    }

    @Test
    public void theVideoOfTheExtraIsPlayed() {
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class,
                playIntent("https://media.example/intro.mp4")).setup().get();

        VideoView video = activity.findViewById(com.bp.mobile.bpme.uk.R.id.video_view);
        // The shadow keeps the URI string the view was given.
        assertEquals("https://media.example/intro.mp4", Shadows.shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAVideoTheScreenCloses() {
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class,
                playIntent(null)).setup().get();

        // setup runs the lifecycle, so finishing is already requested when it returns.
        assertTrue(activity.isFinishing());
    }
}
