/*
 * Receives row taps and favourite toggles from the station list adapter.
 */
package o;

public interface StationListCallback {
    void onStationClick(Station records);
    void onFavouriteChanged(Station records);
}
