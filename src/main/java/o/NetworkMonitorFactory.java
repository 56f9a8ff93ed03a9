/*
 * Builds a DefaultNetworkMonitor when the network-state permission check returns 0, the platform's
 * granted value, and otherwise a NoOpNetworkMonitor, which is built without the listener.
 */
package o;

import android.content.Context;

public final class NetworkMonitorFactory implements SdkFactoryInterface {
   @Override
   public final NetworkMonitor create(Context context, NetworkMonitor.Listener listener) {
      NetworkMonitor monitor;
      if (PermissionChecks.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
         monitor = new DefaultNetworkMonitor(context, listener);
      } else {
         monitor = new NoOpNetworkMonitor();
      }

      return monitor;
   }
}
