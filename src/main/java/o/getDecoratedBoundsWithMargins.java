package o;

import android.content.Context;

/**
 * Start-up hook the Application calls first in attachBaseContext; it keeps the context it was
 * attached with.
 */
public final class getDecoratedBoundsWithMargins {
    public static Context context;

    public static void write(Context attached) {
        context = attached;
    }
}
