/*
 * Status values, each paired with a fixed code string that toString returns in place of the
 * constant name.
 */
package o;

public enum ServiceStatus {
    SERVICE_UNAVAILABLE("NOT_AVAILABLE"),
    INSTANT_APP_SERVICE_UNAVAILABLE("NOT_AVAILABLE_INSTANT_APP"),
    UNEXPECTED("UNEXPECTED"),
    SKIPPED("SKIPPED"),
    PERMISSION_DENIED("PERMISSION_DENIED"),
    LOCATION_COLLECTOR_UNAVAILABLE("LOCATION_COLLECTOR_UNAVAILABLE"),
    ADDRESS_FIELD_UNAVAILABLE("ADDRESS_FIELD_UNAVAILABLE"),
    LOCATION_SERVICES_DISABLED("LOCATION_SERVICES_DISABLED"),
    TIME_OUT("TIME_OUT");

    private final String value;

    private ServiceStatus(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        // Returns the code, not the name: SERVICE_UNAVAILABLE prints as NOT_AVAILABLE, while
        // TIME_OUT prints unchanged.
        return this.value;
    }
}
