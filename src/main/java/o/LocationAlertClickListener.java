/*
 * Dismisses the location-service alert, then records in preferences that the user has already
 * interacted with it.
 */
package o;

import android.content.DialogInterface;

public final class LocationAlertClickListener implements DialogInterface.OnClickListener {
    private StationFinderFragment fragment;

    /**
     * Instantiates a new Location alert click listener.
     *
     * @param fragment the fragment
     */
    public LocationAlertClickListener(StationFinderFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final StationFinderFragment frag = this.fragment;
        dialog.dismiss();
        // Written after dismissal; requireContext throws if the fragment is no longer attached to
        // a context.
        PreferenceStore.putBoolean(frag.requireContext(),
                "is_first_interaction_with_location_service_alert", true);
    }
}
