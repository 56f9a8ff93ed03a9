/*
 * Test helper that makes Robolectric's ConnectivityManager report internet capability for the
 * active network of a context.
 */
package o;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The tests' network: the connectivity manager of a context reports its active network online. */
public final class TestNetwork {

    private TestNetwork() {
    }

    public static void goOnline(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        // Only INTERNET is added, so a check for any other capability on this network finds
        // nothing.
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are bound to whichever network is active at the time of the call, so a
        // network activated later is not covered.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }
}
