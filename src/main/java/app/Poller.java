package app;

/**
 * The poller PollingScheduler starts on every value it is notified of.
 */
public interface Poller {
    void startPolling();

    static void startPolling(Poller poller) {
        poller.startPolling();
    }
}
