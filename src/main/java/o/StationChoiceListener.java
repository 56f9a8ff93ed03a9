package o;

import android.content.DialogInterface;

public final class StationChoiceListener implements DialogInterface.OnClickListener {

    private StationFinderFragment fragment;

    /**
     * Instantiates a new Station choice listener.
     *
     * @param fragment StationFinderFragment
     */
    public StationChoiceListener(StationFinderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On click.
     *
     * @param dialog DialogInterface
     * @param which  index of the chosen item
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only item indexes 0 and 1 act; button constants such as -1 or -2 do nothing.
        // The chooser lists Google Maps before Waze (NavigationPresenter.getNavigationApps).
        if (which == 0) {
            fragment.openGoogleMaps();
        }

        if (which == 1) {
            fragment.openWaze();
        }
    }
}
