/*
 * Lock-free request counting on an AtomicLong where Long.MAX_VALUE means unbounded; each method
 * retries its compare-and-set until the value was not changed in between.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestCounter {

    public static long addCapped(AtomicLong atomicLong, long n) {
        long current, next;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) return Long.MAX_VALUE;

            next = current + n;

            // Detect overflow
            if (next < 0) next = Long.MAX_VALUE;
        } while (!atomicLong.compareAndSet(current, next));
        // Returns the value before the add. Example: MAX_VALUE - 1 plus 5 wraps negative, so
        // MAX_VALUE is stored and MAX_VALUE - 1 is returned.
        return current;
    }

    public static long produced(AtomicLong atomicLong, long n) {
        long current, next;
        do {
            current = atomicLong.get();

            // Downstream requested infinite number, no request tracking.
            if (current == Long.MAX_VALUE) return Long.MAX_VALUE;

            next = current - n;

            // More was produced than downstream requested.
            if (next < 0) {
                io.reactivex.plugins.RxJavaPlugins.onError(
                        new IllegalStateException("More produced than requested: " + next));
                // Example: 3 requested and 5 produced gives -2, which is reported and stored as 0;
                // unlike addCapped, this returns the new count.
                next = 0;
            }
        } while (!atomicLong.compareAndSet(current, next));
        return next;
    }
}
