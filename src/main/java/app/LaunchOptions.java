/*
 * Wraps a Context in a holder whose field is fixed at construction and made only through from.
 */
package app;

import android.content.Context;

public final class LaunchOptions {
    public final Context context;

    private LaunchOptions(Context context) {
        this.context = context;
    }

    public static LaunchOptions from(Context context) {
        return new LaunchOptions(context);
    }
}
