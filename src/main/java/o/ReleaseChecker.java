package o;

import android.content.Context;

/**
 * Protection layer: the release gate LaunchInteractionHandler.waitForRelease waits on. Shape only:
 * the state its callers read; the check's tables were left empty in this build, so refresh has
 * nothing to re-read and the gate opens only once something sets {@code ready}.
 */
public final class ReleaseChecker {
    static volatile boolean ready;

    private ReleaseChecker() {
    }

    public static void refresh() {
    }

    public static boolean isReady(Context context) {
        return ready;
    }
}
