/*
 * Holds pending Runnables and runs them on the caller's thread when drain is called. While
 * draining, tasks run only if paused is set or ready is cleared. The draining flag makes a nested
 * call to drain from inside a task return at once, so tasks never run re-entrantly.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

public final class RunnableQueue {
    public boolean paused;
    public boolean ready = true;
    private final Queue<Runnable> queue = new ArrayDeque();
    private boolean draining;

    public final void drain() {
        if (this.draining) {
            return;
        }
        try {
            this.draining = true;
            // Runs queued tasks only while paused is set or ready is cleared.
            while (!this.queue.isEmpty() && !(!this.paused && this.ready)) {
                Runnable runnablePoll = this.queue.poll();
                if (runnablePoll != null) {
                    runnablePoll.run();
                }
            }
        } finally {
            // Reset in finally, so an exception thrown by a task does not leave the queue locked.
            // Tasks not yet run stay queued.
            this.draining = false;
        }
    }
}
