/*
 * Cancels a wrapped Future when a cancellation arrives with a non-null cause, through either
 * invoke or onCancel. Both call cancel(false), so a task that is already running is not
 * interrupted. A null cause leaves the future untouched.
 */
package app;

import java.util.concurrent.Future;

import kotlin.Unit;

final class FutureCanceller extends CancellationCallback
{
    private final Future<?> future;
    
    public FutureCanceller(final Future<?> future) {
        this.future = future;
    }
    
    @Override
    public final Object invoke(final Object cause) {
        if ((Throwable)cause != null) {
            this.future.cancel(false);
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final void onCancel(final Throwable cause) {
        if (cause != null) {
            this.future.cancel(false);
        }
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CancelFutureOnCancel[");
        sb.append(this.future);
        sb.append(']');
        return sb.toString();
    }
}
