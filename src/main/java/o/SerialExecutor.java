/*
 * Runs submitted runnables one at a time, in submission order, on an underlying executor. Each is
 * wrapped in a Task whose finally block calls scheduleNext, which polls the next task under the
 * lock and hands it on. A null active means nothing is running, so execute starts the chain only
 * then.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Task> tasks = new ArrayDeque<>();
    private final Object lock = new Object();
    private volatile Runnable active;

    static final class Task implements Runnable{
        final SerialExecutor serialExecutor;
        final Runnable runnable;

        Task(SerialExecutor serialExecutor, Runnable runnable){

            this.serialExecutor = serialExecutor;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } finally {
                this.serialExecutor.scheduleNext();
            }
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new Task(this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    final void scheduleNext() {
        synchronized (this.lock) {
            // An empty queue sets active to null, which lets the next execute call restart the
            // chain.
            this.active = this.tasks.poll();
            if (this.active != null) {
                this.executor.execute(this.active);
            }
        }
    }

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * The running task has already been polled, so it is not counted as pending.
     */
    public final boolean hasPending() {
        boolean z;
        synchronized (this.lock) {
            z = !this.tasks.isEmpty();
        }
        return z;
    }
}
