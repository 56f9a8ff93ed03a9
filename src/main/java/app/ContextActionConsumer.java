/*
 * Ignores each accepted value and calls ContextActions.perform with the Context given at
 * construction.
 */
package app;

import android.content.Context;

public final class ContextActionConsumer implements ValueConsumer {
    private Context context;

    public ContextActionConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        ContextActions.perform(this.context);
    }
}
