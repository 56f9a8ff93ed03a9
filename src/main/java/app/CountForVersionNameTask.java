/*
 * Runnable that runs a CountForVersionCodeTask for the same restorer inside that restorer's
 * synchronization guard.
 */
package app;

public final class CountForVersionNameTask implements Runnable {
    private ScheduleRestorer source;

    @Override
    public final void run() {
        ScheduleRestorer source = this.source;
        source.guard.runCriticalSection(new CountForVersionCodeTask(source));
    }

    public CountForVersionNameTask(ScheduleRestorer source) {
        this.source = source;
    }
}
