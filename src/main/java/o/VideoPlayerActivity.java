package o;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video whose address comes in the VIDEO_URL extra (AccountModuleImpl.createVideoIntent),
 * with the platform's playback controls. The screen closes when the video ends or cannot be played.
 */
public final class VideoPlayerActivity extends Activity {

    public static final String EXTRA_VIDEO_URL = "VIDEO_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        if (videoUrl == null || videoUrl.isEmpty()) {
            finish();
            return;
        }
        setContentView(com.bp.mobile.bpme.uk.R.layout.activity_video_player);
        VideoView videoView = findViewById(com.bp.mobile.bpme.uk.R.id.video_view);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnCompletionListener(player -> finish());
        videoView.setOnErrorListener((player, what, extra) -> {
            finish();
            return true;
        });
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }
}
