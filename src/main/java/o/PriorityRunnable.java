/*
 * Runs a wrapped task after setting the current thread's Android priority from the given config.
 */
package o;

public final class PriorityRunnable implements Runnable {
    private ThreadPools.PriorityConfig config;
    private Runnable task;

    @Override
    public final void run() {
        ThreadPools.PriorityConfig config2 = this.config;
        Runnable r = this.task;
        try {
            // This sets the calling thread's priority and is not reset afterwards, so the change
            // persists on that thread once the task ends.
            android.os.Process.setThreadPriority(config2.threadPriority);
        } catch (Throwable unused) {
            // The task still runs if the priority cannot be applied.
        }
        r.run();
    }

    public PriorityRunnable(ThreadPools.PriorityConfig config2, Runnable runnable) {
        this.config = config2;
        this.task = runnable;
    }
}
