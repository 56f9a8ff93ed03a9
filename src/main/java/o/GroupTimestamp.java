/*
 * RxJava consumer that casts each accepted item to Throwable, ignores its details and runs the
 * stored no-argument Kotlin callback.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class GroupTimestamp implements io.reactivex.functions.Consumer {
    private Function0 callback;

    public GroupTimestamp(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void accept(Object obj) {
        Function0 function0 = this.callback;
        Throwable th = (Throwable) obj;
        function0.invoke();
    }
}
