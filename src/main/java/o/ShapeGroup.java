package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The shapes drawn on one map; PolygonClickHandler looks a clicked polygon up here.
 */
public final class ShapeGroup {
    public final List<MapShape> shapes = new ArrayList<>();
}
