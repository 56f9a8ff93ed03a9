/*
 * Runnable that, when run, passes the held startPolling$default to its static
 * MediaMetadataCompat$1 method.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PollingScheduler implements Runnable {
    private startPolling$default target;

    public PollingScheduler(startPolling$default launcher) {
        this.target = launcher;
    }

    @Override
    public final void run() {
        // The null check is deferred to run time; the constructor accepts null.
        Intrinsics.checkNotNullParameter(this.target, "");
        startPolling$default.MediaMetadataCompat$1(this.target);
    }
}
