/*
 * Starts enrolment from a context, with or without a code.
 */
package app;

import android.content.Context;

public interface EnrolmentLauncher {
    void start(Context context, String code, LaunchOptions options);

    void start(Context context, LaunchOptions options);
}
