package o;

import android.view.View;

public final class LocalStorageService$DataStore implements View.OnClickListener {
    private StationFinderFragment mFragment;

    @Override
    public final void onClick(final View view) {
        final StationFinderFragment stationFinderFragment = this.mFragment;
        // The state is updated before the confirmation message, which comes from a string
        // resource.
        stationFinderFragment.updateState();
        MessageHelper.showMessage(stationFinderFragment.getString(2131886324), stationFinderFragment.requireContext());
    }

    public LocalStorageService$DataStore(final StationFinderFragment fragment) {
        this.mFragment = fragment;
    }
}
