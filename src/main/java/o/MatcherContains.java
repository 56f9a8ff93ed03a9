/*
 * Marker-click handler for StationFinderFragment that recenters on the marker. It shows the
 * Station stored under the marker's position if there is one, and otherwise sets the bottom sheet
 * to state 6. It then asks the map to run a StationMapReadyCallback for that position.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MatcherContains implements GoogleMap.OnMarkerClickListener {
    private StationFinderFragment fragment;

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        StationFinderFragment stationFinderFragment = this.fragment;
        stationFinderFragment.centerLatLng = marker.getPosition();
        if (!stationFinderFragment.recordsByLatLng.isEmpty()) {
            Station result = (Station) stationFinderFragment.recordsByLatLng.get(marker.getPosition());
            if (result != null) {
                stationFinderFragment.showStationDetails(result, false);
            } else {
                stationFinderFragment.bottomSheetBehavior.setState(6);
            }
        } else {
            stationFinderFragment.bottomSheetBehavior.setState(6);
        }
        stationFinderFragment.mapFragment.getMapAsync(new StationMapReadyCallback(stationFinderFragment, marker.getPosition()));
        // Returning true tells the map the click is handled, so its default marker behavior does
        // not run.
        return true;
    }

    public MatcherContains(StationFinderFragment stationFinderFragment) {
        this.fragment = stationFinderFragment;
    }
}
