package o;

import android.content.Context;

/**
 * Where the error consumers of a screen report a failed stream. They do not hand on the throwable,
 * so the report names only the screen's context.
 */
public final class ErrorNotifier {
    private ErrorNotifier() {
    }

    public static void reportForContext(Context context) {
        DebugLog.log("error reported for " + context.getClass().getSimpleName());
    }

    public static void report(ErrorOwner owner) {
        DebugLog.log("error reported for " + owner.getClass().getSimpleName());
    }

    public static void notifyError(Context context) {
        reportForContext(context);
    }
}
