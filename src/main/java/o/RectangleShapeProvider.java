/*
 * Holds one shared setViewCompositionStrategy whose toString is "RectangleShape" and whose
 * RemoteActionCompatParcelizer returns a RippleHostView.RemoteActionCompatParcelizer built from
 * getCardElevation over BrowserActionsFallbackMenuView.read.write() and the size.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RectangleShapeProvider {

    private static final setViewCompositionStrategy RECTANGLE_SHAPE = new setViewCompositionStrategy() {
        @Override
        public final RippleHostView RemoteActionCompatParcelizer(long size, isInBackStack direction, hasOptionsMenu density) {
            Intrinsics.checkNotNullParameter(direction, "");
            Intrinsics.checkNotNullParameter(density, "");
            BrowserActionsFallbackMenuView.read companion = BrowserActionsFallbackMenuView.read_3;
            return new RippleHostView.RemoteActionCompatParcelizer(getCardElevation.RemoteActionCompatParcelizer(BrowserActionsFallbackMenuView.read.write(), size));
        }

        @Override
        public final String toString() {
            return "RectangleShape";
        }
    };

    public static final setViewCompositionStrategy getRectangleShape() {
        // Returns the same instance on every call.
        return RECTANGLE_SHAPE;
    }
}
