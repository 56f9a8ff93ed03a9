/*
 * Supplies a single shared two-argument function that sets a marker item's anchor. invoke unwraps
 * the long from the PackedValue, and invoke2 passes its X and Y parts to the item's marker.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

final class MarkerAnchorSetter extends Lambda implements Function2<MarkerItem, PackedValue, Unit> {
    public static final MarkerAnchorSetter INSTANCE = new MarkerAnchorSetter();

    MarkerAnchorSetter() {
        super(2);
    }

    @Override
    public final Unit invoke(MarkerItem item, PackedValue packedValue) {
        invoke2(item, packedValue.value);
        return Unit.INSTANCE;
    }

    // The packed value holds both anchor coordinates in one long.
    public final void invoke2(MarkerItem item, long value) {
        // Throws if item is null.
        Intrinsics.checkNotNullParameter(item, "");
        item.marker.setAnchor(PackedValue.getX(value), PackedValue.getY(value));
    }
}
