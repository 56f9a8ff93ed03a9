/*
 * Callback that ignores the value it receives and has ErrorNotifier report an error using the
 * stored Context.
 */
package o;

import android.content.Context;

public final class ErrorConsumer implements ConsumerCallback {
    private Context context;

    @Override
    public final void accept(Object obj) {
        ErrorNotifier.notifyError(this.context);
    }

    public ErrorConsumer(Context context) {
        this.context = context;
    }
}
