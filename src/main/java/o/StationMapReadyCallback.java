/*
 * Map-ready callback that draws a fixed preview of one position: it looks up the station stored
 * under that position in the fragment's recordsByLatLng map, adds that station's marker icon if
 * found, and locks the camera there.
 */
package o;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class StationMapReadyCallback implements OnMapReadyCallback {
    private StationFinderFragment fragment;
    private LatLng latLng;

    public StationMapReadyCallback(StationFinderFragment stationFinderFragment, LatLng latLng) {
        this.fragment = stationFinderFragment;
        this.latLng = latLng;
    }

    // Shows a non-interactive map centred on the position, with the station's marker if one is known there.
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        StationFinderFragment stationFinderFragment = this.fragment;
        LatLng target = latLng;
        // The lookup goes by LatLng equality, so only a key with exactly the same coordinates
        // matches; a miss gives null and the map shows no marker.
        Station fuelStation = (Station) stationFinderFragment.recordsByLatLng.get(target);
        if (fuelStation != null) {
            googleMap.addMarker(new MarkerOptions().position(target).icon(BitmapDescriptorFactory.fromResource(StationFormatter.getMarkerIcon(fuelStation))));
        }
        // The camera jumps to a fixed zoom of 17 without animation.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(target, 17.0f)));
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        // With gestures, zoom controls and the map toolbar off, the user cannot pan or zoom away
        // from the position.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
    }
}
