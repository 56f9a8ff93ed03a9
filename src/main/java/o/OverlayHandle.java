/*
 * Wraps a Google Maps ground overlay as a map element; only read() acts, removing the overlay,
 * while attach() and write() do nothing.
 */
package o;

import com.google.android.gms.maps.model.GroundOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayHandle implements MapElement {
    GroundOverlay overlay;
    Function1<? super GroundOverlay, Unit> listener;

    @Override
    public final void read() {
        overlay.remove();
    }

    @Override
    public final void attach() {
        // No-op
    }

    @Override
    public final void write() {
        // No-op
    }
}
