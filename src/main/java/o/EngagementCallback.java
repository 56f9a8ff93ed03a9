/*
 * Holds a context and a finish callback, each passed through a non-null check before it is stored;
 * the class has no other members.
 */
package o;

import android.content.Context;

public final class EngagementCallback {
    private final Context context;
    private final FinishCallback finishCallback;

    public EngagementCallback(Context context, FinishCallback finishCallback) {
        Preconditions.checkParameterNotNull(context, "");
        Preconditions.checkParameterNotNull(finishCallback, "");
        this.context = context;
        this.finishCallback = finishCallback;
    }
}
