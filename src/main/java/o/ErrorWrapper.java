/*
 * Wraps a non-null Throwable as a MessageProvider whose message comes from its own message field
 * rather than from the throwable.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWrapper implements MessageProvider {
    private String message;
    public final Throwable throwable;

    public ErrorWrapper(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
        this.throwable = th;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
