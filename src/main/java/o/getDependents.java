/*
 * Declares a set of calls around position values held in longs: a boolean query, a method that
 * returns an adjusted long for a position and a flag, and two updates. It also has drawing into a
 * Compose Canvas, a write that takes a Canvas drawing block and a completion callback, and a read
 * that takes eight floats plus border, colour, layout-direction, density and AndroidComposeView
 * arguments. Invalidation is one more call.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface getDependents {
    boolean MediaBrowserCompat$CustomActionResultReceiver(long position);

    void read();

    long IconCompatParcelizer(long position, boolean affectStartEdge);

    void RemoteActionCompatParcelizer(long position);

    void IconCompatParcelizer(long position);

    void IconCompatParcelizer(androidx.compose.ui.graphics.Canvas viewport);

    void read(float previousLeft, float previousTop, float previousRight, float previousBottom, float selectedTopLeftRadius, float selectedTopRightRadius, float selectedBottomRightRadius, float selectedBottomLeftRadius, float selectedBorderThickness, float borderThickness, long borderColor, setViewCompositionStrategy borderStyle, boolean animate, AndroidComposeView ownerView, long clipOutline, long hoveredStrokeColor, androidx.compose.ui.unit.LayoutDirection previousZoomBounds, androidx.compose.ui.unit.Density zoomBounds);

    void IconCompatParcelizer();

    void write(Function1<? super androidx.compose.ui.graphics.Canvas, Unit> block, Function0<Unit> onComplete);

    void write(CustomTabsIntent$Builder builder, boolean enabled);

    void invalidate();
}
