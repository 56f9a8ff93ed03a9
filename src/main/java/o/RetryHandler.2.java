/*
 * A retryable error emits the retry value only when getAndIncrement returns 0, so only the first
 * call on the counter emits. Errors that are not retryable go to Errors.report.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryHandler
{
    public static void handleError(final Observer<?> observer, final Throwable t, final AtomicInteger atomicInteger, final RetryState retryState) {
        if (RetryPolicy.shouldRetry(retryState, t)) {
            if (atomicInteger.getAndIncrement() == 0) {
                observer.onNext(RetryPolicy.getRetryValue(retryState));
            }
        }
        else {
            Errors.report(t);
        }
    }
}
