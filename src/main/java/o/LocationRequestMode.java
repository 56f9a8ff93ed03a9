package o;

/**
 * The level, interval and distance a location request uses unless it sets its own.
 */
public final class LocationRequestMode {
    // The medium option (150 m, 2.5 s) is taken as the default; the callers do not fix it.
    public static final NavigationOption DEFAULT = NavigationOption.Companion.getMEDIUM();

    private LocationRequestMode() {
    }
}
