/*
 * Runs work inside the app process. Each ENQUEUED spec is handled in one of four ways: it is
 * handed to the delayed tracker while its next run time is still ahead, started at once when it
 * has no constraints, left alone when it needs device idle or content-URI triggers, or otherwise
 * added to a set that the constraints tracker watches. Tracker callbacks start or stop work on the
 * background executor, and onExecuted takes finished specs out of the watched set. Both schedule
 * and cancel first decide, once, whether this is the default process, then register as an
 * execution listener. The watched set is guarded by lock.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.impl.Scheduler;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class GreedyScheduler implements Scheduler,
        WorkConstraintsCallback, ExecutionListener {
    static {
        Logger.tagWithPrefix("GreedyScheduler");
    }

    private final Context context;
    private final WorkManagerImpl taskRunner;
    private final WorkConstraintsTracker tracker;
    private final Object lock;
    /**
     * Holds pending delayed runnables keyed by spec id.
     */
    private DelayedWorkTracker delayScheduler;
    /**
     * Null until the first schedule or cancel; after that it caches the default-process check, so
     * the check runs once.
     */
    private Boolean enabled;
    /**
     * Set only after the listener is added, so the processor gets this scheduler at most once.
     */
    private boolean subscribed;
    /**
     * Specs whose constraints are being watched. The shown code reads and writes this set only
     * under lock.
     */
    private final Set<WorkSpec> scheduledIds = new HashSet();

    public GreedyScheduler(Context context, Configuration configuration,
            TaskExecutor taskExecutor, WorkManagerImpl workManager) {
        this.context = context;
        this.taskRunner = workManager;
        this.tracker = new WorkConstraintsTracker(context, taskExecutor, this);
        this.delayScheduler = new DelayedWorkTracker(this, configuration.runnableScheduler);
        this.lock = new Object();
    }

    @Override
    public final boolean hasLimitedSchedulingSlots() {
        // No slot limit, so callers may pass any number of specs at once.
        return false;
    }

    // Registers this scheduler once as a listener of the processor.
    private void registerExecutionListener() {
        if (!this.subscribed) {
            Processor processor = this.taskRunner.processor;
            Object processorLock = processor.lock;
            // The listener list is changed under the processor's own lock, not this scheduler's.
            synchronized (processorLock) {
                processor.executionListeners.add(this);
            }
            this.subscribed = true;
        }
    }

    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        Object lockObject = this.lock;
        synchronized (lockObject) {
            // Linear search by spec id. Only the first match is removed. If nothing matches, the
            // method returns without touching the tracker.
            Iterator iterator = this.scheduledIds.iterator();

            WorkSpec spec;
            Object specId;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                spec = (WorkSpec) iterator.next();
                specId = spec.id;
            } while(!specId.equals(workSpecId));

            Logger.get();
            this.scheduledIds.remove(spec);
            // The tracker always gets the whole remaining set, so it stops watching the removed
            // spec.
            this.tracker.replace(this.scheduledIds);
        }
    }

    @Override
    public final void schedule(WorkSpec... workSpecs) {
        if (this.enabled == null) {
            Configuration configuration = this.taskRunner.configuration;
            this.enabled = ProcessUtils.isDefaultProcess(this.context, configuration);
        }

        if (!this.enabled) {
            Logger.get();
        } else {
            this.registerExecutionListener();
            Set constrainedSpecs = new HashSet();
            HashSet constrainedIds = new HashSet();
            // Specs in states other than ENQUEUED fall through the loop untouched.
            long count = (long) workSpecs.length;
            long index = 0L;

            while(true) {
                // After the last spec, any new constrained specs are merged in one locked step.
                // For example, three specs with one constrained grow the set by one and call
                // replace once. With none, replace is not called.
                if (index >= count) {
                    Object lockObject = this.lock;
                    synchronized (lockObject) {
                        if (!constrainedSpecs.isEmpty()) {
                            Logger.get();
                            TextUtils.join(",", constrainedIds);
                            this.scheduledIds.addAll(constrainedSpecs);
                            this.tracker.replace(this.scheduledIds);
                        }
                        break;
                    }
                }

                WorkSpec spec = workSpecs[(int) index];
                long nextRunTime = spec.calculateNextRunTime();
                long now = System.currentTimeMillis();
                if (spec.state
                        == WorkInfo.State.ENQUEUED) {
                    // Work that is due later goes to the delayed tracker rather than being started
                    // or watched.
                    if (now < nextRunTime) {
                        DelayedWorkTracker delayed = this.delayScheduler;
                        if (delayed != null) {
                            delayed.schedule(spec);
                        }
                    } else if (Constraints.NONE.equals(spec.constraints)) {
                        // Work without constraints is started right away.
                        Logger.get();
                        WorkManagerImpl workManager = this.taskRunner;
                        workManager.taskExecutor.executeOnBackgroundThread(new StartWorkRunnable(workManager,
                                spec.id, null));
                    } else if (Build.VERSION.SDK_INT >= 23 && spec.constraints.requiresDeviceIdle) {
                        Logger.get();
                    } else if (Build.VERSION.SDK_INT >= 24 && spec.constraints.contentUriTriggers.triggers.size() > 0) {
                        Logger.get();
                    } else {
                        // Every remaining ENQUEUED spec has constraints the tracker can watch.
                        constrainedSpecs.add(spec);
                        constrainedIds.add(spec.id);
                    }
                }

                ++index;
            }
        }
    }

    @Override
    public final void cancel(String workSpecId) {
        if (this.enabled == null) {
            Configuration configuration = this.taskRunner.configuration;
            this.enabled = ProcessUtils.isDefaultProcess(this.context, configuration);
        }

        if (!this.enabled) {
            Logger.get();
        } else {
            this.registerExecutionListener();
            Logger.get();
            // Drops any pending delayed runnable for this id and cancels it before asking the
            // executor to stop the work. The watched set is left as it is.
            DelayedWorkTracker delayed = this.delayScheduler;
            if (delayed != null) {
                Runnable runnable = delayed.runnables.remove(workSpecId);
                if (runnable != null) {
                    delayed.runnableScheduler.cancel(runnable);
                }
            }

            WorkManagerImpl workManager = this.taskRunner;
            workManager.taskExecutor.executeOnBackgroundThread(new StopWorkRunnable(workManager,
                    workSpecId, false));
        }
    }

    @Override
    public final void onAllConstraintsMet(List<String> workSpecIds) {
        // Each id gets its own start task. An empty list does nothing.
        for (String workSpecId : workSpecIds) {
            Logger.get();
            WorkManagerImpl workManager = this.taskRunner;
            workManager.taskExecutor.executeOnBackgroundThread(new StartWorkRunnable(workManager, workSpecId, null));
        }
    }

    @Override
    public final void onAllConstraintsNotMet(List<String> workSpecIds) {
        Iterator iterator = workSpecIds.iterator();

        // Each id gets its own stop task, mirroring onAllConstraintsMet.
        while (iterator.hasNext()) {
            String workSpecId = (String) iterator.next();
            Logger.get();
            WorkManagerImpl workManager = this.taskRunner;
            workManager.taskExecutor.executeOnBackgroundThread(new StopWorkRunnable(workManager, workSpecId,
                    false));
        }
    }
}
