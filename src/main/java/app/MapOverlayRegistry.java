package app;

import java.util.ArrayList;
import java.util.List;

/**
 * The items placed on the map; GroundOverlayClickHandler looks a clicked overlay up here.
 */
public final class MapOverlayRegistry {
    public final List<Object> items = new ArrayList<>();
}
