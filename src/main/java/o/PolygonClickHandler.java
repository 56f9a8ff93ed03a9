/*
 * Google Maps polygon click listener that finds which shape in a ShapeGroup owns the clicked
 * polygon and calls that shape's click callback. It scans group.shapes in order for the first
 * PolygonShape whose polygon equals the clicked one. If nothing matches, or the match has no
 * clickListener, the click is ignored.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PolygonClickHandler implements GoogleMap.OnPolygonClickListener {
    private ShapeGroup group;

    /**
     * Both the group and the clicked polygon go through Intrinsics.checkNotNull before the search.
     */
    public final void onPolygonClick(Polygon polygon) {
        ShapeGroup shapeGroup = this.group;
        Intrinsics.checkNotNull(shapeGroup, "");
        Intrinsics.checkNotNull(polygon, "");
        Iterator it = ((Iterable) shapeGroup.shapes).iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end sets obj to null, so the last element examined is never
                // mistaken for a match.
                obj = null;
                break;
            }
            obj = it.next();
            MapShape shape = (MapShape) obj;
            boolean matches = false;
            // Shapes of other kinds never match; only PolygonShape entries are compared, using
            // Intrinsics.areEqual.
            if ((shape instanceof PolygonShape) && Intrinsics.areEqual(((PolygonShape) shape).polygon, polygon)) {
                matches = true;
            }
            if (matches) {
                break;
            }
        }
        PolygonShape polygonShape;
        // At this point obj is either null or the matching PolygonShape, because the loop only
        // breaks on a match.
        if (obj instanceof PolygonShape) {
            polygonShape = (PolygonShape) obj;
        } else {
            polygonShape = null;
        }
        if (polygonShape != null) {
            // Only the first matching shape gets the callback, even when later shapes hold an
            // equal polygon.
            Function1 function1 = polygonShape.clickListener;
            if (function1 != null) {
                function1.invoke(polygon);
            }
        }
    }

    public PolygonClickHandler(ShapeGroup group) {
        this.group = group;
    }
}
