package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MatcherContains implements GoogleMap.OnMarkerClickListener {
    private StationFinderFragment fragment;

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        StationFinderFragment stationFinderFragment = this.fragment;
        stationFinderFragment.selectedPosition = marker.getPosition();
        if (!stationFinderFragment.stationsByPosition.isEmpty()) {
            Station result = (Station) stationFinderFragment.stationsByPosition.get(marker.getPosition());
            if (result != null) {
                stationFinderFragment.showStationDetails(result, false);
            } else {
                stationFinderFragment.detailsPanel.setState(6);
            }
        } else {
            stationFinderFragment.detailsPanel.setState(6);
        }
        stationFinderFragment.mapView.getMapAsync(new MatcherGreaterThanOrEqual(stationFinderFragment, marker.getPosition()));
        // Returning true consumes the click, so the map skips its default marker behavior.
        return true;
    }

    public MatcherContains(StationFinderFragment stationFinderFragment) {
        this.fragment = stationFinderFragment;
    }
}
