/*
 * Moves a region into view on an Android View. It maps the given rectangle through timeValueSource
 * and asks the view to scroll that region on screen.
 */
package o;

import kotlin.coroutines.Continuation;
import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class setOverlayMode implements setUiOptions {
    private final View view;

    public setOverlayMode(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        this.view = view;
    }

    @Override // o.setUiOptions
    public final Object read(getContentPaddingBottom rect, TimeValueSource timeValueSource, Continuation<? super Unit> getsiteresources) {
        Intrinsics.checkNotNullParameter(timeValueSource, "");
        getContentPaddingBottom target = rect.read(timeValueSource.IconCompatParcelizer(BrowserActionsFallbackMenuView.read.write()));
        // The float edges are cast to int, which drops the fraction (10.7 becomes 10), and are
        // passed in Rect's left, top, right, bottom order; false asks for a scroll that need not
        // be immediate.
        this.view.requestRectangleOnScreen(new Rect((int) target.MediaBrowserCompat$CustomActionResultReceiver, (int) target.RemoteActionCompatParcelizer, (int) target.read, (int) target.IconCompatParcelizer), false);
        // Unit is returned right after the request, so this call never suspends.
        return Unit.INSTANCE;
    }
}
