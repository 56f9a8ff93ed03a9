package o;

/**
 * Builds a new TaskInitializer on each get(), taking every dependency from its provider at that
 * moment rather than at construction.
 */
public final class EventRecord implements InstanceFactory<TaskInitializer> {
    private final ValueProvider<java.util.concurrent.Executor> executorProvider;
    private final ValueProvider<TaskStore> totalProvider;
    private final ValueProvider<TaskScheduler> namesProvider;
    private final ValueProvider<TaskLock> textProvider;

    public EventRecord(ValueProvider<java.util.concurrent.Executor> executorProvider, ValueProvider<TaskStore> totalProvider, ValueProvider<TaskScheduler> namesProvider, ValueProvider<TaskLock> textProvider) {
        this.executorProvider = executorProvider;
        this.totalProvider = totalProvider;
        this.namesProvider = namesProvider;
        this.textProvider = textProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor order: executor, store, scheduler, then lock.
        return new TaskInitializer(this.executorProvider.get(), this.totalProvider.get(), this.namesProvider.get(), this.textProvider.get());
    }
}
