/*
 * Handles an error from an RxJava stream by passing its stored Context to
 * ContextHelper.access$3400. The Throwable is cast but never read.
 */
package o;

import android.content.Context;

public final class ContextErrorHandler implements io.reactivex.functions.Consumer {
    private Context context;

    public ContextErrorHandler(Context context2) {
        this.context = context2;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Context context2 = this.context;
        Throwable th = (Throwable) obj;
        ContextHelper.access$3400(context2);
    }
}
