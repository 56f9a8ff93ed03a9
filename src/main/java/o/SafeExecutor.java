/*
 * Executor wrapper that passes each task to a delegate inside a SafeRunnable. An Exception thrown
 * by the task is caught and logged through KeyResolver26.logError with the tag "Executor" instead
 * of escaping to the delegate's thread.
 */
package o;

import java.util.concurrent.Executor;

final class SafeExecutor implements Executor {
    private final Executor delegate;

    SafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    public final void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }

    static final class SafeRunnable implements Runnable {
        private final Runnable task;

        SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        public final void run() {
            try {
                this.task.run();
            } catch (Exception unused) {
                KeyResolver26.logError("Executor");
            }
        }
    }
}
