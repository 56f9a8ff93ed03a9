/*
 * Handles the result of a location permission request for a StationFinderFragment. If fine
 * location is granted, handling ends at once. Coarse location granted also leads to no action.
 * Only when neither is granted does it check whether asking again is pointless, and if so it opens
 * the settings dialog.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class Matcher implements ActivityResultCallback {
    private StationFinderFragment fragment;

    public Matcher(StationFinderFragment stationFinderFragment) {
        this.fragment = stationFinderFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        StationFinderFragment stationFinderFragment = this.fragment;
        Map map = (Map) obj;
        // Through getOrDefault, a permission missing from the result map counts as not granted.
        Boolean fineGranted = (Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE);
        Boolean coarseGranted = (Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", Boolean.FALSE);
        if (fineGranted != null && fineGranted.booleanValue()) {
            return;
        }
        if (coarseGranted == null || !coarseGranted.booleanValue()) {
            // Both permissions denied and the system will no longer ask for them
            boolean permanentlyDenied = false;
            // Both permission checks must return -1 and neither permission may call for a
            // rationale.
            if (CompositeGeneratedAdaptersObserver.checkSelfPermission(stationFinderFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == -1 && CompositeGeneratedAdaptersObserver.checkSelfPermission(stationFinderFragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == -1 && !stationFinderFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && !stationFinderFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                permanentlyDenied = true;
            }
            if (permanentlyDenied) {
                stationFinderFragment.showSettingsDialog();
            }
        }
    }
}
