/*
 * Forwards a click on a map marker's info window to the callback registered for that marker, which
 * MarkerLookup.find locates in the registry's marker collection.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.functions.Function1;

public final class MarkerInfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {
    private MarkerRegistry registry;

    public MarkerInfoWindowClickListener(MarkerRegistry markerRegistry) {
        this.registry = markerRegistry;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
    public final void onInfoWindowClick(Marker marker) {
        MarkerAction find;
        MarkerRegistry markerRegistry = this.registry;
        Checks.checkParam(markerRegistry, "");
        Checks.checkParam(marker, "");
        Function1 function1 = null;
        find = MarkerLookup.find(markerRegistry.markers, marker);
        if (find != null) {
            function1 = find.callback;
        }
        // A click on a marker with no registered entry, or with an entry whose callback is null,
        // is ignored.
        if (function1 == null) {
            return;
        }
        function1.invoke(marker);
    }
}
