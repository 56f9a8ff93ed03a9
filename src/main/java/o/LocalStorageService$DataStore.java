package o;

import android.view.View;

public final class LocalStorageService$DataStore implements View.OnClickListener {
    private StationFinderFragment mFragment;

    @Override
    public final void onClick(final View view) {
        final StationFinderFragment stationFinderFragment = this.mFragment;
        // The details close before the back event (event_web_back) is tracked (guess: the
        // details toolbar's back, as StationFinderFragment.setupDetailsToolbar sets it).
        stationFinderFragment.hideStationDetails();
        AnalyticsTracker.trackEvent(stationFinderFragment.getString(2131886324), stationFinderFragment.requireContext());
    }

    public LocalStorageService$DataStore(final StationFinderFragment fragment) {
        this.mFragment = fragment;
    }
}
