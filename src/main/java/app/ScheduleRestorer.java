package app;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Puts the stored delivery contexts back on the scheduler (CountForVersionNameTask does the
 * work inside the guard).
 */
public final class ScheduleRestorer {
    final SynchronizationGuard guard;
    final EventStore store;
    final WorkScheduler scheduler;

    public ScheduleRestorer(SynchronizationGuard guard, EventStore store, WorkScheduler scheduler) {
        this.guard = guard;
        this.store = store;
        this.scheduler = scheduler;
    }
}
