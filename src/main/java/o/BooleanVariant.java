package o;

/**
 * The points burn state the amount screen reads (AndroidLoggingService): the whole amount the
 * balance allows now, the burn proposition (gqbp) last received with its exchange rates, and the
 * amount the user saved. It lives as long as the process; nothing is kept on the device.
 */
public final class BooleanVariant {
    private static int currentAmount;
    private static EngagementManifestReader manifest;
    private static String savedAmount;
    private static String recordedAmount;

    private BooleanVariant() {
    }

    public static synchronized int getCurrentAmount() {
        return currentAmount;
    }

    public static synchronized void setCurrentAmount(int amount) {
        currentAmount = amount;
    }

    /** Null until a burn proposition has been received. */
    public static synchronized EngagementManifestReader getManifest() {
        return manifest;
    }

    public static synchronized void setManifest(EngagementManifestReader proposition) {
        manifest = proposition;
    }

    /** Remembers the amount being saved, before it becomes the saved amount. */
    public static synchronized void recordAmount(String amount) {
        recordedAmount = amount;
    }

    public static synchronized String getSavedAmount() {
        return savedAmount;
    }

    public static synchronized void setSavedAmount(String amount) {
        savedAmount = amount;
    }
}
