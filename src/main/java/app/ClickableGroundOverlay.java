package app;

import com.google.android.gms.maps.model.GroundOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A ground overlay on the map and what to do when it is clicked (null: nothing).
 */
public final class ClickableGroundOverlay {
    public final GroundOverlay overlay;
    public final Function1<GroundOverlay, Unit> onClick;

    public ClickableGroundOverlay(GroundOverlay overlay, Function1<GroundOverlay, Unit> onClick) {
        this.overlay = overlay;
        this.onClick = onClick;
    }
}
