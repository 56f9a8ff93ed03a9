/*
 * Dagger-style Factory that supplies the datatransport scheduling runtime's WorkInitializer from
 * four app-level ValueProviders. Nothing is cached, so a change in what a provider returns is seen
 * on the next get().
 */
package o;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * datatransport's WorkInitializer_Factory over the app's ValueProvider: builds a new WorkInitializer on each get(), taking every dependency from its provider at that
 * moment rather than at construction.
 */
public final class EventRecord implements Factory<WorkInitializer> {
    /**
     * Supplies the first newInstance argument, the Executor.
     */
    private final ValueProvider<java.util.concurrent.Executor> executorProvider;
    /**
     * Supplies the EventStore, the second newInstance argument.
     */
    private final ValueProvider<EventStore> totalProvider;
    /**
     * Supplies the WorkScheduler, the third newInstance argument.
     */
    private final ValueProvider<WorkScheduler> namesProvider;
    /**
     * Supplies the SynchronizationGuard, the fourth newInstance argument.
     */
    private final ValueProvider<SynchronizationGuard> textProvider;

    public EventRecord(ValueProvider<java.util.concurrent.Executor> executorProvider, ValueProvider<EventStore> totalProvider, ValueProvider<WorkScheduler> namesProvider, ValueProvider<SynchronizationGuard> textProvider) {
        this.executorProvider = executorProvider;
        this.totalProvider = totalProvider;
        this.namesProvider = namesProvider;
        this.textProvider = textProvider;
    }

    @Override
    public final WorkInitializer get() {
        // Each call asks all four providers again, so two calls give two separate WorkInitializer
        // objects.
        return WorkInitializer_Factory.newInstance(this.executorProvider.get(), this.totalProvider.get(), this.namesProvider.get(), this.textProvider.get());
    }
}
