package o;

import android.content.Context;
import android.content.Intent;

/** Opens a video in the player screen; dialogEnabled shows the tutorial video in a dialog instead. */
public final class VideoIntentFactory {
    private final boolean dialogEnabled;

    public VideoIntentFactory(boolean dialogEnabled) {
        this.dialogEnabled = dialogEnabled;
    }

    public boolean isDialogEnabled() {
        return dialogEnabled;
    }

    public Intent createIntent(Context context, String videoUrl) {
        return new Intent(context, VideoPlayerActivity.class).putExtra(VideoPlayerActivity.EXTRA_VIDEO_URL, videoUrl);
    }
}
