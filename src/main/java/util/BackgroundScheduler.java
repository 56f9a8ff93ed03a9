package util;

import io.reactivex.Scheduler;

/**
 * The shared scheduler for background work.
 */
public final class BackgroundScheduler {
    private BackgroundScheduler() {
    }

    public static Scheduler get() {
        SchedulerProvider.ensureInitialized();
        return SchedulerProvider.background;
    }
}
