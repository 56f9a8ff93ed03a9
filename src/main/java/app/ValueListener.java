package app;

/**
 * Notified of each new string value (PollingScheduler).
 */
public interface ValueListener {
    void onValue(String value);
}
