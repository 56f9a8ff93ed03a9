/*
 * Runs a one-time setup step under the class lock. It builds a key-value set from Tracker and
 * clears two listeners when Tracker.read accepts it. It then passes that set to ConfigManager and
 * Tracker.
 */
package o;

import android.content.Context;

public class setPage {
    private static boolean initialized = false;
    private static setCouponCode cachedCode = null;

    public static void read(Context context) {
        synchronized (setPage.class) {
            // The block runs on the first call, or on a later call if
            // setCouponCode.IconCompatParcelizer(cachedCode, null) returns false; holding the
            // class lock keeps two threads from running it together.
            if (!initialized || !o.setCouponCode.IconCompatParcelizer(cachedCode, null)) {
                initialized = true;
                setCouponCode keyValues = o.Tracker.RemoteActionCompatParcelizer(context, null);
                if (o.Tracker.read(context, keyValues)) {
                    Indexable$Metadata$Builder builder = Tracker.write(context, keyValues).RemoteActionCompatParcelizer();
                    // Both builder listeners are set to null only when Tracker.read accepts the
                    // context and key values.
                    builder.RemoteActionCompatParcelizer.write(null);
                    builder.read.write((org.forgerock.android.auth.FRListener) null);
                }
                o.ConfigManager.write().MediaBrowserCompat$CustomActionResultReceiver(context, keyValues);
                Tracker.MediaBrowserCompat$CustomActionResultReceiver(context, keyValues);
                // cachedCode is reset to null once both ConfigManager and Tracker have received
                // the key values.
                cachedCode = null;
            }
        }
    }
}
