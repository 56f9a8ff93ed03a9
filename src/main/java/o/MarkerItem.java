/*
 * Bundles a map Marker with its host, its listener, four callbacks for click, info-window click
 * and drag start and end, and two render functions, so the marker can act as a MapItem. onShow
 * registers the marker with the listener. remove and onHide both clear the listener's marker and
 * then remove the marker from the map.
 */
package o;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MarkerItem implements MapItem {
    /**
     * The callback fields are not final, so they can be replaced after construction.
     */
    Function1<? super Marker, Boolean> onClick;
    RenderFunction<? super Marker, ? super Composer, ? super Integer, Unit> infoWindowRenderer;
    final Marker marker;
    final MarkerListener listener;
    Function1<? super Marker, Unit> onInfoWindowClick;
    Function1<? super Marker, Unit> onDragStart;
    Function1<? super Marker, Unit> onDragEnd;
    RenderFunction<? super Marker, ? super Composer, ? super Integer, Unit> contentRenderer;
    final MarkerHost host;

    /**
     * The first seven arguments are checked and throw if null; the two render functions are not
     * checked.
     */
    public MarkerItem(MarkerHost markerHost, Marker marker, MarkerListener markerListener, Function1<? super Marker, Boolean> function1, Function1<? super Marker, Unit> function12, Function1<? super Marker, Unit> function13, Function1<? super Marker, Unit> function14, RenderFunction<? super Marker, ? super Composer, ? super Integer, Unit> renderFunction, RenderFunction<? super Marker, ? super Composer, ? super Integer, Unit> renderFunction2) {
        Intrinsics.checkNotNullParameter(markerHost, "");
        Intrinsics.checkNotNullParameter(marker, "");
        Intrinsics.checkNotNullParameter(markerListener, "");
        Intrinsics.checkNotNullParameter(function1, "");
        Intrinsics.checkNotNullParameter(function12, "");
        Intrinsics.checkNotNullParameter(function13, "");
        Intrinsics.checkNotNullParameter(function14, "");
        this.host = markerHost;
        this.marker = marker;
        this.listener = markerListener;
        this.onClick = function1;
        this.onInfoWindowClick = function12;
        this.onDragStart = function13;
        this.onDragEnd = function14;
        this.contentRenderer = renderFunction;
        this.infoWindowRenderer = renderFunction2;
    }

    @Override // o.MapItem
    public final void onShow() {
        this.listener.setMarker(this.marker);
    }

    @Override // o.MapItem
    public final void remove() {
        // The listener's reference is cleared first and the marker is taken off the map after it.
        this.listener.setMarker(null);
        this.marker.remove();
    }

    @Override // o.MapItem
    public final void onHide() {
        this.listener.setMarker(null);
        this.marker.remove();
    }
}
