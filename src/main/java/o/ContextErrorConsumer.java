/*
 * Consumer that takes a Throwable and calls ErrorNotifier for the Context it was built with; the
 * throwable itself is not passed along.
 */
package o;

import android.content.Context;

public final class ContextErrorConsumer implements ValueConsumer {
    private Context context;

    public ContextErrorConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        Throwable throwable = (Throwable) obj;
        ErrorNotifier.reportForContext(context);
    }
}
