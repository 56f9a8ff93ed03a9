/*
 * A Scheduler that runs work on the calling thread instead of a pool. scheduleDirect runs a
 * runnable at once, or after blocking the caller for the delay. Each worker keeps a priority queue
 * of QueuedTask ordered by run time, then by sequence number. The first schedule call on an idle
 * worker drains that queue in a loop, while calls made during the drain only add their task and
 * return a disposable that removes it. Delayed worker tasks are wrapped in DelayedTask, which
 * sleeps until its time once dequeued, and disposing a worker ends the drain loop and clears the
 * queue.
 */
package app;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CurrentThreadScheduler extends Scheduler {
    private static byte[] stringData = {};
    public static final int STRING_SEED = 251;
    /**
     * Single shared scheduler returned by getInstance; the scheduler itself holds no per-call
     * state.
     */
    private static final CurrentThreadScheduler INSTANCE = new CurrentThreadScheduler();

    public static CurrentThreadScheduler getInstance() {
        return INSTANCE;
    }

    @Override // app.Scheduler
    public final Scheduler.Worker createWorker() {
        // Each call gets a fresh worker, so queues, counters and the disposed flag are never
        // shared between workers.
        return new CurrentThreadWorker();
    }

    static final class CurrentThreadWorker extends Scheduler.Worker {
        /**
         * Volatile so that a dispose from another thread is seen by the drain loop and by
         * DelayedTask's checks.
         */
        volatile boolean disposed;
        /**
         * Number of enqueue calls not yet accounted for by the drain loop; any non-zero value
         * means some call is already draining.
         */
        private final AtomicInteger workInProgress;
        /**
         * Gives each queued task a rising sequence number, so tasks with equal run times run in
         * the order they were scheduled.
         */
        private AtomicInteger counter = new AtomicInteger();
        final PriorityBlockingQueue<QueuedTask> queue = new PriorityBlockingQueue<>();

        CurrentThreadWorker() {
            this.workInProgress = new AtomicInteger();
        }

        @Override // app.Scheduler.Worker
        public final Disposable schedule(Runnable runnable) {
            return enqueue(runnable, now(TimeUnit.MILLISECONDS));
        }

        @Override // app.Scheduler.Worker
        public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            long runAt = now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
            // The same runAt is both the queue's sort key and the time DelayedTask waits for. For
            // example, now = 1000 ms and a delay of 2 seconds gives runAt = 3000.
            return enqueue(new DelayedTask(runnable, this, runAt), runAt);
        }

        /**
         * Cancel action handed out for tasks added while a drain is running; it is reached through
         * the returned Disposable.
         */
        final class CancelTask implements Runnable {
            private CurrentThreadWorker owner = CurrentThreadWorker.this;
            private QueuedTask task;

            CancelTask(QueuedTask task) {
                this.task = task;
            }

            @Override // java.lang.Runnable
            public final void run() {
                // The flag is set before removal so that a drain which has already polled this
                // task still skips it.
                this.task.cancelled = true;
                this.owner.queue.remove(this.task);
            }
        }

        // Only the first caller drains the queue; nested calls just enqueue their task.
        private Disposable enqueue(Runnable runnable, long time) {
            // A disposed worker accepts no more tasks and returns a disposable that does nothing.
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            QueuedTask queuedTask = new QueuedTask(runnable, Long.valueOf(time), this.counter.incrementAndGet());
            this.queue.add(queuedTask);
            // getAndIncrement returns the previous count. If it was non-zero, another call, on
            // this thread or another, is draining and will run this task, so this call returns
            // only a cancel handle.
            if (this.workInProgress.getAndIncrement() != 0) {
                CancelTask cancelTask = new CancelTask(queuedTask);
                Objects.requireNonNull(cancelTask, "run is null");
                return Disposables.fromRunnable(cancelTask);
            }
            // missed is the number of increments this drain still owns. Example: the drain starts
            // with count 1, a task enqueues another task and the count becomes 2, and that task is
            // polled. On the first empty poll addAndGet(-1) gives 1, so the loop keeps polling. On
            // the next empty poll it gives 0 and the call returns.
            int missed = 1;
            while (!this.disposed) {
                QueuedTask next = this.queue.poll();
                if (next == null) {
                    missed = this.workInProgress.addAndGet(-missed);
                    if (missed == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!next.cancelled) {
                    // Tasks run on the draining thread inside this call, so an exception from a
                    // task propagates out of enqueue to its caller.
                    next.task.run();
                }
            }
            // Reached only after dispose; tasks still queued are discarded without running.
            this.queue.clear();
            return EmptyDisposable.INSTANCE;
        }

        @Override // app.Scheduler.Worker
        public final void dispose() {
            // Does not interrupt a task that is running; the drain loop stops at its next check,
            // and DelayedTask checks before and after sleeping.
            this.disposed = true;
        }

        @Override // app.Scheduler.Worker
        public final boolean isDisposed() {
            return this.disposed;
        }
    }

    CurrentThreadScheduler() {
    }

    @Override // app.Scheduler
    public final Disposable scheduleDirect(Runnable runnable) {
        // Runs the runnable synchronously through the plugin hook, so the returned disposable
        // cannot cancel anything.
        RxJavaPlugins.onSchedule(runnable).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override // app.Scheduler
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            try {
                // Blocks the calling thread for the whole delay before running. If interrupted,
                // the runnable is not run. Instead a Thread is obtained from a static no-argument
                // method called by reflection, whose class and method names come from decode. That
                // thread is interrupted and the InterruptedException is passed to
                // RxJavaPlugins.onError.
                timeUnit.sleep(delay);
                RxJavaPlugins.onSchedule(runnable).run();
            } catch (InterruptedException e) {
                Thread thread;
                try {
                    byte keyA = (byte) (stringData[15] - 1);
                    byte keyB = (byte) stringData[15];
                    Object[] classNameOut = new Object[1];
                    decode(keyA, keyB, (byte) (keyB - 1), classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    byte keyC = (byte) stringData[15];
                    byte keyD = (byte) stringData[15];
                    Object[] methodNameOut = new Object[1];
                    decode(keyC, (byte) (keyC - 1), keyD, methodNameOut);
                    thread = (Thread) targetClass.getMethod((String) methodNameOut[0], null).invoke(null, null);
                } catch (Throwable th) {
                    // A reflective invoke wraps the method's own exception in an
                    // InvocationTargetException, so the cause is thrown in place of the wrapper
                    // when there is one.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                thread.interrupt();
                RxJavaPlugins.onError(e);
            }
            return EmptyDisposable.INSTANCE;
        } catch (Throwable t) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(t);
        }
    }

    // Decodes an obfuscated string from the table into out[0].
    private static void decode(byte lengthKey, short startKey, short offsetKey, Object[] out) {
        // Builds a string of 16 - 3 * lengthKey bytes, so lengthKey = 1 gives 13. The first byte
        // is startKey * 7 + 99. Each further byte is the previous value plus the next table entry
        // plus 2, reading from index 16 - 12 * offsetKey on. new String(chars, 0) maps each byte
        // to a char whose high byte is zero.
        byte[] table = stringData;
        int length = 16 - lengthKey * 3;
        int value = startKey * 7 + 99;
        int index = 15 - offsetKey * 12;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = index + value + 2;
            position = -1;
        }
        while (true) {
            index++;
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value + table[index] + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the compiler needs no throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Queue entry for delayed work. It runs on the draining thread, and its sleep blocks the whole
     * drain, so later tasks in the queue wait too.
     */
    static final class DelayedTask implements Runnable {
        private static byte[] stringData = {};
        public static final int STRING_SEED = 242;
        private final Runnable task;
        private final long runAt;
        private final CurrentThreadWorker worker;

        DelayedTask(Runnable runnable, CurrentThreadWorker worker, long runAt) {
            this.task = runnable;
            this.worker = worker;
            this.runAt = runAt;
        }

        @Override // java.lang.Runnable
        public final void run() {
            try {
                if (!this.worker.disposed) {
                    long now = this.worker.now(TimeUnit.MILLISECONDS);
                    long target = this.runAt;
                    // Example: runAt = 3000 and now = 2400 gives a 600 ms sleep; if runAt has
                    // already passed, the task runs at once.
                    if (target > now) {
                        try {
                            Thread.sleep(target - now);
                        } catch (InterruptedException e) {
                            Thread thread;
                            try {
                                byte keyA = (byte) (stringData[15] - 1);
                                byte keyB = (byte) stringData[15];
                                Object[] classNameOut = new Object[1];
                                decode(keyA, (byte) keyA, keyB, classNameOut);
                                Class<?> targetClass = Class.forName((String) classNameOut[0]);
                                byte keyC = (byte) stringData[15];
                                byte keyD = (byte) keyC;
                                Object[] methodNameOut = new Object[1];
                                decode(keyC, keyD, (byte) (keyD - 1), methodNameOut);
                                thread = (Thread) targetClass.getMethod((String) methodNameOut[0], null).invoke(null, null);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            thread.interrupt();
                            RxJavaPlugins.onError(e);
                            // On interruption the wrapped task is skipped entirely, after the same
                            // reflective interrupt and onError report used by scheduleDirect.
                            return;
                        }
                    }
                    // Checked again because the worker may have been disposed during the sleep.
                    if (!this.worker.disposed) {
                        this.task.run();
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Decodes an obfuscated string from the table into out[0].
        private static void decode(int startKey, byte offsetKey, byte lengthKey, Object[] out) {
            // Same scheme as the scheduler's decode, with different keys. The length is 13 + 3 *
            // lengthKey, the first byte is 106 - 7 * startKey, and table reads start at index 16 -
            // 12 * offsetKey.
            int value = 106 - startKey * 7;
            int index = 15 - offsetKey * 12;
            int length = lengthKey * 3 + 13;
            byte[] table = stringData;
            byte[] chars = new byte[length];
            int position;
            if (table == null) {
                value = length + index + 2;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                chars[position] = (byte) value;
                if (++position == length) {
                    out[0] = new String(chars, 0);
                    return;
                }
                value = value + table[index] + 2;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static final class QueuedTask implements Comparable {
        final Runnable task;
        /**
         * Volatile because CancelTask can set it from a thread other than the one draining the
         * queue.
         */
        volatile boolean cancelled;
        private long time;
        private int sequence;

        QueuedTask(Runnable runnable, Long time, int sequence) {
            this.task = runnable;
            this.time = time.longValue();
            this.sequence = sequence;
        }

        // Orders by run time, then by insertion order.
        @Override
        public final int compareTo(Object obj) {
            int result;
            QueuedTask other = (QueuedTask) obj;
            // Long.compare avoids the overflow a subtraction of times could hit. Example: two
            // tasks both due at 1000 with sequences 4 and 7 compare as -1, so sequence 4 runs
            // first.
            int byTime = Long.compare(this.time, other.time);
            if (byTime != 0) {
                return byTime;
            }
            int ownSequence = this.sequence;
            int otherSequence = other.sequence;
            if (ownSequence < otherSequence) {
                result = -1;
            } else {
                result = ownSequence > otherSequence ? 1 : 0;
            }
            return result;
        }
    }
}
