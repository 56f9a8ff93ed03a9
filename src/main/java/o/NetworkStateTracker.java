/*
 * Tracks whether any network with the internet capability is present, using Android's
 * ConnectivityManager. The constructor registers a callback for internet-capable networks. Its
 * available and lost events call updateState, which rescans all networks and passes the overall
 * result to the listener. isConnected runs a similar scan on demand, and shutdown unregisters that
 * callback so its events stop.
 */
package o;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class NetworkStateTracker implements NetworkObserver {
    private final ConnectivityManager connectivityManager;
    private final NetworkObserver.Listener callback;
    private final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkStateTracker(ConnectivityManager
            connectivityManager, NetworkObserver.Listener listener) {
        this.connectivityManager = connectivityManager;
        this.callback = listener;
        final NetworkStateTracker networkStateTracker = this;
        // Registration happens inside the constructor, so events may reach the listener as soon as
        // construction finishes.
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(Network network) {
                updateState(networkStateTracker, network, true);
            }

            @Override
            public final void onLost(Network network) {
                updateState(networkStateTracker, network, false);
            }
        };
        // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), networkCallback);
    }

    @Override
    public final boolean isConnected() {
        // Returns true at the first network that reports the internet capability; networks with
        // null capabilities are skipped, and an empty network list gives false.
        Network[] allNetworks = connectivityManager.getAllNetworks();
        int length = allNetworks.length;

        for (int i = 0; i < length; i++) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(allNetworks[i]);
            if (networkCapabilities != null) {
                if (networkCapabilities.hasCapability(12)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * The changed network's state comes from the event flag rather than from a query, so a lost
     * network counts as down even while it is still listed by getAllNetworks.
     */
    public static final void updateState(NetworkStateTracker tracker, Network network, boolean z) {
        boolean connected = false;

        for (Network network2 : tracker.connectivityManager.getAllNetworks()) {
            boolean z2;
            if (Checks.areEqual(network2, network)) {
                z2 = z;
            } else {
                NetworkCapabilities networkCapabilities = tracker.connectivityManager.getNetworkCapabilities(network2);
                z2 = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (z2) {
                connected = true;
                // One connected network is enough; e.g. if one network is lost while another still
                // has internet, true is reported.
                break;
            }
        }

        // The listener is called on every event, even when the overall result has not changed.
        tracker.callback.onConnectivityChange(connected);
    }
}
