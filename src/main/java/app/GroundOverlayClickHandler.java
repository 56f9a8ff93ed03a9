package app;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlay;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Routes a map's ground overlay clicks to the registry item that wraps the clicked overlay. Each
 * click walks the registry's items in iteration order, stops at the first ClickableGroundOverlay
 * whose overlay equals the clicked one, and calls that item's onClick with the overlay.
 */
public final class GroundOverlayClickHandler implements GoogleMap.OnGroundOverlayClickListener {
    private MapOverlayRegistry active;

    public GroundOverlayClickHandler(MapOverlayRegistry active) {
        this.active = active;
    }

    @Override
    public final void onGroundOverlayClick(GroundOverlay groundOverlay) {
        Object obj;
        MapOverlayRegistry registry = this.active;
        // The registry is read at click time, so items added or removed after construction are
        // seen on the next click. When two items wrap the same overlay, only the earlier one in
        // iteration order gets the click.
        Iterator it = ((Iterable) registry.items).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Stop at the first clickable item that wraps the clicked overlay
            if (obj instanceof ClickableGroundOverlay
                    && Objects.equals(((ClickableGroundOverlay) obj).overlay, groundOverlay)) {
                break;
            }
        }
        if (!(obj instanceof ClickableGroundOverlay)) {
            obj = null;
        }
        ClickableGroundOverlay item = (ClickableGroundOverlay) obj;
        if (item != null) {
            Function1 onClick = item.onClick;
            // An item with no handler swallows the click; later matching items are not tried.
            if (onClick != null) {
                onClick.invoke(groundOverlay);
            }
        }
    }
}
