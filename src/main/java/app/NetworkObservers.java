/*
 * Builds an observer that reports connectivity changes to the listener. It falls back to an
 * EmptyNetworkObserver when the connectivity service is missing, when the network-state permission
 * is not granted, or when constructing the tracker throws.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import o.NetworkObserver;
import o.NetworkStateTracker;

public final class NetworkObservers {
    public static final NetworkObserver create(Context context, NetworkObserver.Listener listener, EventLogger logger) {
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        // checkSelfPermission returns 0 only for a granted permission. Any other result sends the
        // caller the empty observer.
        if (connectivityManager == null || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
            return new EmptyNetworkObserver();
        }
        try {
            return new NetworkStateTracker(connectivityManager, listener);
        } catch (Exception e) {
            if (logger != null) {
                RuntimeException runtimeException = new RuntimeException("Failed to register network observer.", e);
            }
            return new EmptyNetworkObserver();
        }
    }
}
