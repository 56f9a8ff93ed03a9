/*
 * Provides a single shared one-argument function that checks its marker is not null and does
 * nothing more, returning Unit.
 */
package o;

import kotlin.jvm.internal.Lambda;
import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

final class MarkerWriteAction extends Lambda<Unit> implements Function1<Marker, Unit> {
    public static final MarkerWriteAction INSTANCE = new MarkerWriteAction();

    MarkerWriteAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Marker marker) {
        invoke2(marker);
        return Unit.INSTANCE;
    }

    public final void invoke2(Marker marker) {
        // Throws if marker is null, and otherwise returns without doing anything.
        Intrinsics.checkNotNullParameter(marker, "");
    }
}
