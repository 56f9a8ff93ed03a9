/*
 * RxJava scheduler that gives each worker its own new thread from a shared factory whose priority
 * is fixed once at class load.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class ThreadScheduler extends io.reactivex.Scheduler {

    private static final io.reactivex.internal.schedulers.RxThreadFactory THREAD_FACTORY;
    private static final String THREAD_NAME_PREFIX = "RxNewThreadScheduler";
    private static final String KEY_NEWTHREAD_PRIORITY = "rx2.newthread-priority";
    private ThreadFactory factory;

    static {
        // Thread priority from the system property, clamped to 1..10
        int i = Math.max(1, Math.min(10, Integer.getInteger(KEY_NEWTHREAD_PRIORITY, Thread.NORM_PRIORITY)));
        // With the property unset the priority is Thread.NORM_PRIORITY, which is 5; a value of 15
        // becomes 10 and 0 becomes 1.
        THREAD_FACTORY = new io.reactivex.internal.schedulers.RxThreadFactory(THREAD_NAME_PREFIX, i);
    }
    public ThreadScheduler() {
        this(THREAD_FACTORY);
    }
    private ThreadScheduler(ThreadFactory threadFactory) {
        this.factory = threadFactory;
    }

    @Override
    public final io.reactivex.Scheduler.Worker createWorker() {
        // Each call yields a new worker holding its own thread until it is disposed.
        return new io.reactivex.internal.schedulers.NewThreadWorker(factory);
    }
}
