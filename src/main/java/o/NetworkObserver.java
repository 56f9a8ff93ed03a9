package o;

/**
 * Watches whether a network with internet capability is up (NetworkStateTracker); the listener
 * hears each change.
 */
public interface NetworkObserver {
    boolean isConnected();

    void shutdown();

    interface Listener {
        void onConnectivityChange(boolean connected);
    }
}
