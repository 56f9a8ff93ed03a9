/*
 * Critical section that loads every active transport context from the restorer's store and passes
 * each one to the restorer's scheduler with 1 as the second argument. The loop runs inside the
 * guard's critical section, so the store read and the scheduling calls share one guarded section.
 * It returns null because no result is needed.
 */
package app;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class CountForVersionCodeTask implements SynchronizationGuard.CriticalSection<Object> {
    private ScheduleRestorer source;

    @Override
    public final Object execute() {
        for (TransportContext path : this.source.store.loadActiveContexts()) {
            this.source.scheduler.schedule(path,1);
        }

        return null;
    }

    public CountForVersionCodeTask(ScheduleRestorer source) {
        this.source = source;
    }

}
