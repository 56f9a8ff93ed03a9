/*
 * Map-loaded callback that sets mapLoaded to true on its StationFinderFragment when the map
 * finishes loading, so the fragment can see the map is ready.
 */
package o;

import com.google.android.gms.maps.GoogleMap;

public final class MapVariant implements GoogleMap.OnMapLoadedCallback {
    private StationFinderFragment fragment;

    @Override // com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
    public final void onMapLoaded() {
        this.fragment.mapLoaded = true;
    }

    public MapVariant(StationFinderFragment stationFinderFragment) {
        this.fragment = stationFinderFragment;
    }
}
