package o;

import java.io.Closeable;
import java.util.concurrent.ScheduledFuture;

/**
 * Runs the feature-flag client's tasks: on the main thread, once after a delay, or repeatedly
 * (see MainThreadExecutor).
 */
public interface TaskScheduler extends Closeable {
    void post(Runnable runnable);

    ScheduledFuture<?> schedule(Runnable runnable, long delayMillis);

    ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long delayMillis, long periodMillis);

    @Override
    void close();
}
