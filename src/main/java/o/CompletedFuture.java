/*
 * Future that holds its value from construction. get never blocks or throws, isDone is always
 * true, and cancel always fails, so isCancelled stays false.
 */
package o;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

final class CompletedFuture<T> implements Future<T> {
    private final T value;

    CompletedFuture(T value) {
        this.value = value;
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return false;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return true;
    }

    @Override // java.util.concurrent.Future
    public final T get() {
        return this.value;
    }

    @Override // java.util.concurrent.Future
    public final T get(long timeout, TimeUnit unit) {
        return this.value;
    }
}
