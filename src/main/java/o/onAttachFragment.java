/*
 * Places a view at a position read from the layout state passed in, keeping the view's measured
 * width and height. The position is taken from a TimeValueSource reached through the argument. Its
 * x and y are split out and rounded to whole pixels before View.layout is called.
 */
package o;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class onAttachFragment {
    public static final void layout(View view, layoutChildWithAnchor layoutchildwithanchor) {
        // Throws ClassCastException if the stored object is not a TimeValueSource.
        TimeValueSource timeValueSource = (TimeValueSource) (getDependencies) layoutchildwithanchor.MediaSessionCompat$Token.MediaBrowserCompat$CustomActionResultReceiver;
        Intrinsics.checkNotNullParameter(timeValueSource, "");
        BrowserActionsFallbackMenuView.read unused = BrowserActionsFallbackMenuView.read_3;
        // A single long holds both coordinates. The two calls below extract x and y from it.
        long offset = timeValueSource.IconCompatParcelizer(BrowserActionsFallbackMenuView.read.write());
        float x = BrowserActionsFallbackMenuView.MediaBrowserCompat$MediaItem$1(offset);
        // Math.round gives 0 for NaN. Rejecting NaN here stops a bad position from silently
        // placing the view at the origin.
        if (!Float.isNaN(x)) {
            int round = Math.round(x);
            float y = BrowserActionsFallbackMenuView.MediaBrowserCompat$SearchResultReceiver(offset);
            if (!Float.isNaN(y)) {
                int round2 = Math.round(y);
                // For example, x 10.6 and y 3.2 round to 11 and 3, giving layout(11, 3, 11 +
                // width, 3 + height).
                view.layout(round, round2, view.getMeasuredWidth() + round, view.getMeasuredHeight() + round2);
                return;
            }
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }
}
