/*
 * Wraps a task so a RuntimeException it throws is logged through the owning executor's TaskLogger
 * rather than escaping; under fixed-rate scheduling an escaped exception would cancel all later
 * runs.
 */
package o;

final class MainThreadRunnable implements Runnable {
    private MainThreadExecutor executor;
    private Runnable task;

    MainThreadRunnable(MainThreadExecutor mainThreadExecutor, Runnable runnable) {
        this.executor = mainThreadExecutor;
        this.task = runnable;
    }

    @Override
    public final void run() {
        MainThreadExecutor mainThreadExecutor = this.executor;
        Runnable runnable = this.task;
        // A null task does nothing.
        if (runnable != null) {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                LogUtil.logError(mainThreadExecutor.transactionDetail, e, "Unexpected exception from asynchronous task");
            }
        }
    }
}
