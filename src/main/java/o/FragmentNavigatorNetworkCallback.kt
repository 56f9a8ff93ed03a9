/*
 * Relays network gains and losses in the same order: the FragmentNavigator is told first, the
 * change is logged, then the ConnectivityReceiver instance is refreshed before its listeners are
 * notified.
 */
package o

import android.net.ConnectivityManager
import android.net.Network
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver

/**
 * Network callback that logs connectivity changes and passes them on to the [ConnectivityReceiver].
 */
internal class FragmentNavigatorNetworkCallback(
        private val fragmentNavigator: FragmentNavigator):
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        fragmentNavigator.onConnectivityChanged()
        AppLog.log("Network connection available")
        // Refresh precedes notifyListeners here and in onLost, so listeners are notified only
        // after the refresh call returns.
        ConnectivityReceiver.instance.refresh()
        ConnectivityReceiver.instance.notifyListeners()
    }

    override fun onLost(network: Network) {
        fragmentNavigator.onConnectivityChanged()
        AppLog.log("Network connection lost")
        ConnectivityReceiver.instance.refresh()
        ConnectivityReceiver.instance.notifyListeners()
    }
}
