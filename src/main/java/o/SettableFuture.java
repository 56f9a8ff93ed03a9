/*
 * Bridges a callback listener to a blocking Future. onSuccess or onException stores the outcome,
 * marks it done and releases a one-shot latch. get waits on that latch, then returns the value or
 * throws the stored exception wrapped in ExecutionException. cancel always returns false.
 */
package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SettableFuture<T> implements org.forgerock.android.auth.FRListener<T>, Future<T> {
    private CountDownLatch latch = new CountDownLatch(1);
    private volatile boolean done = false;
    private T value;
    private Exception exception;


    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public T get() throws ExecutionException, InterruptedException {
        if (!done) {
            latch.await();
        }
        // A stored exception wins even if onSuccess also ran, because it is checked before the
        // value is returned.
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return value;
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        if (!done) {
            // Waits only while not done; if the latch is not released within the timeout,
            // TimeoutException is thrown.
            if (!latch.await(timeout, unit)) {
                throw new TimeoutException("Timeout waiting for result");
            }
        }

        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return value;
    }

    @Override
    public void onSuccess(T result) {
        this.value = result;
        done = true;
        latch.countDown();
    }

    @Override
    public void onException(Exception e) {
        this.exception = e;
        done = true;
        latch.countDown();
    }
}
