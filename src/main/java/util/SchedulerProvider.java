/*
 * Lazily sets the shared background scheduler to RxJava's I/O scheduler, with double-checked
 * locking on the volatile field so that concurrent first calls assign it once.
 */
package util;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Creates the shared background scheduler on first need.
 */
public final class SchedulerProvider {
    static volatile Scheduler background;

    private SchedulerProvider() {
    }

    public static void ensureInitialized() {
        if (background == null) {
            synchronized (SchedulerProvider.class) {
                if (background == null) {
                    background = Schedulers.io();
                }
            }
        }
    }
}
