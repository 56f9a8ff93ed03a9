/*
 * Lazily creates one shared thread pool behind a lock; getInstance returns the same instance on
 * every call after the first.
 */
package app;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor
{
    private static BackgroundExecutor instance;

    private static final Object LOCK;

    static {
        LOCK = new Object();
    }

    /**
     * reference to the {@link ThreadPoolExecutor} instance.
     */
    public ThreadPoolExecutor executor;

    private BackgroundExecutor() {
        try {
            // Exactly ten threads and a queue of 256 tasks; once the queue is full, DiscardPolicy
            // drops new tasks silently instead of throwing.
            executor = new ThreadPoolExecutor(10, 10, 60000L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(256), new ThreadPoolExecutor.DiscardPolicy());
        }
        catch (Exception e) {
            // executor stays null
        }
    }

    public static BackgroundExecutor getInstance() {
        // The lock ensures the instance is created once, even when several threads call this at
        // the same time.
        synchronized (BackgroundExecutor.LOCK) {
            if (BackgroundExecutor.instance == null) {
                BackgroundExecutor.instance = new BackgroundExecutor();
            }
            return BackgroundExecutor.instance;
        }
    }
}
