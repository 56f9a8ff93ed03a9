package o;

/**
 * Date patterns of the offer data the app loads.
 */
public final class DateFormats {
    /**
     * Start and expiry dates of places, as the server sends them.
     */
    public static final String SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss";

    private DateFormats() {
    }
}
