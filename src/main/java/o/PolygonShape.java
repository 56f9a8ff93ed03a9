package o;

import com.google.android.gms.maps.model.Polygon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A polygon on the map and what to do when it is clicked (null: nothing).
 */
public final class PolygonShape implements MapShape {
    public final Polygon polygon;
    public final Function1<Polygon, Unit> clickListener;

    public PolygonShape(Polygon polygon, Function1<Polygon, Unit> clickListener) {
        this.polygon = polygon;
        this.clickListener = clickListener;
    }
}
