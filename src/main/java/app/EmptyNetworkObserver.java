package app;

import o.NetworkObserver;

/**
 * The no-op observer NetworkObservers.create returns when it cannot watch the network (no
 * ConnectivityManager, no ACCESS_NETWORK_STATE permission, or registering failed): it watches
 * nothing, so it reports the network as up and has nothing to shut down.
 */
final class EmptyNetworkObserver implements NetworkObserver {
    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
