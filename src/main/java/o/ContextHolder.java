/*
 * Abstract base that runs a parameter check on a Context and stores it.
 */
package o;

import android.content.Context;

public abstract class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        Checks.checkParam(context, "");
        this.context = context;
    }
}
