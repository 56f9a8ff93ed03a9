/*
 * Map-click handler that sets the StationFinderFragment's bottom sheet to state 6 and then resets
 * its screen state.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class MatcherEquals implements GoogleMap.OnMapClickListener {
    private StationFinderFragment fragment;

    public MatcherEquals(StationFinderFragment stationFinderFragment) {
        this.fragment = stationFinderFragment;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public final void onMapClick(LatLng latLng) {
        StationFinderFragment stationFinderFragment = this.fragment;
        stationFinderFragment.bottomSheetBehavior.setState(6);
        // The sheet state is set even when the fragment is detached; the reset runs only while the
        // fragment has an activity and is added.
        if (stationFinderFragment.getActivity() != null && stationFinderFragment.isAdded()) {
            stationFinderFragment.resetScreenState(); // guess: the selection starts afresh
        }
    }
}
