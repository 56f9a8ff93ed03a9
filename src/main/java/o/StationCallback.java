/*
 * Callback with two methods taking a Station. StationClickListener calls onStationClick when a
 * station row is clicked.
 */
package o;

public interface StationCallback {
    void onStationClick(Station stationData);

    void onStationDelete(Station stationData);
}
