package app;

public final class CountForVersionCodeTask implements SectionGuard.Section {
    private ScheduleRestorer source;

    @Override
    public final Object execute() {
        // Reschedules every stored delivery context, passing 1 to the scheduler. It returns null
        // because the section has no result.
        for (DeliveryContext path : this.source.store.loadContexts()) {
            this.source.scheduler.schedule(path,1);
        }

        return null;
    }

    public CountForVersionCodeTask(ScheduleRestorer source) {
        this.source = source;
    }

}
