package o;

import androidx.compose.runtime.Composer;

import android.view.View;

public final class setOverflowIcon {
    /**
     * Returns a setUiOptions bound to the given view. The stored instance is reused across calls
     * and replaced only under the condition below.
     */
    public static final setUiOptions write(Composer linearLayoutCompat) {
        linearLayoutCompat.RemoteActionCompatParcelizer(-1031410916);
        View view = (View) linearLayoutCompat.read((checkLayoutParams) getTag.MediaBrowserCompat$MediaItem());
        linearLayoutCompat.RemoteActionCompatParcelizer(1157296644);
        boolean read = linearLayoutCompat.read(view);
        Object remembered = linearLayoutCompat.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        // A new instance is stored when the view changed or nothing has been stored yet
        if (read || remembered == Composer.Companion.getEmpty()) {
            remembered = new setOverlayMode(view);
            linearLayoutCompat.write(remembered);
        }
        // These two calls mirror the two calls with numeric keys at the start of this method.
        linearLayoutCompat.MediaBrowserCompat$SearchResultReceiver();
        setOverlayMode mode = (setOverlayMode) remembered;
        linearLayoutCompat.MediaBrowserCompat$SearchResultReceiver();
        return mode;
    }
}
