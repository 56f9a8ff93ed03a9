package o;

import android.content.Context;

/** The station finder's analytics events, sent through Analytics (guess: event names from the method names). */
public final class StationAnalytics {
    public static StationAnalytics instance;

    public void logStationCount(Context context, String count) {
        Analytics.logEvent(context, "station_count", count, null);
    }

    public void logStationsError(Context context, String config, String version, String error) {
        Analytics.logEvent(context, "stations_error", error, config + " " + version);
    }

    public void logNavigation(Context context, String app) {
        Analytics.logEvent(context, "navigation", null, app);
    }
}
