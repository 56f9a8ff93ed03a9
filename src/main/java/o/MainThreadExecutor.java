/*
 * Dispatches tasks two ways: post runs a task inline when already on the main looper and otherwise
 * queues it on a main-looper Handler, while schedule and scheduleAtFixedRate time tasks on one
 * background scheduler thread, where they also run. Every task except an inline one is wrapped in
 * a MainThreadRunnable, and all paths log a RuntimeException through transactionDetail instead of
 * rethrowing it.
 */
package o;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class MainThreadExecutor implements TaskScheduler {
    private final Application application;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Handler handler;
    final TaskLogger transactionDetail;

    MainThreadExecutor(Application application, TaskLogger transactionDetail) {
        this.application = application;
        this.handler = new Handler(Looper.getMainLooper());
        this.transactionDetail = transactionDetail;
    }

    // Runs the task right away on the main thread, else posts it there
    @Override
    public final void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                LogUtil.logError(this.transactionDetail, e, "Unexpected exception from asynchronous task");
            }
        } else {
            this.handler.post(new MainThreadRunnable(this, runnable));
        }
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable runnable, long delayMillis) {
        return this.executor.schedule(new MainThreadRunnable(this, runnable), delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long delayMillis, long periodMillis) {
        return this.executor.scheduleAtFixedRate(new MainThreadRunnable(this, runnable), delayMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * shutdownNow cancels pending timed tasks and interrupts a running one; tasks already posted
     * to the Handler are untouched.
     */
    @Override
    public final void close() {
        this.executor.shutdownNow();
    }
}
