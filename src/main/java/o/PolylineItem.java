/*
 * Wraps a polyline and its click callback as a MapItem. Showing and hiding do nothing, and remove
 * takes the polyline off the map.
 */
package o;

import com.google.android.gms.maps.model.Polyline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PolylineItem implements MapItem {
    public PolylineItem() {
    }

    Function1<? super Polyline, Unit> onPolylineClick;
    Polyline polyline;

    @Override // o.MapItem
    public final void onShow() {
    }

    @Override // o.MapItem
    public final void onHide() {
    }

    @Override // o.MapItem
    public final void remove() {
        // polyline must be assigned before this call, otherwise it throws a NullPointerException.
        this.polyline.remove();
    }
}
