/*
 * Runnable that schedules one event: it finds the transport backend named by the event in the
 * scheduler's registry, lets that backend decorate the given EncryptionFactory, and runs a
 * KeyResolverFactory through the scheduler's guard. The outcome goes to the ScheduleCallback: null
 * after the guarded run returns, an IllegalArgumentException when no backend is registered, or the
 * caught exception when a step throws.
 */
package o;

public final class ScheduleTask implements Runnable {
    private EventScheduler backend;
    private ScheduleCallback callback;
    private EncryptionFactory encryptionFactory;
    private EncryptionFactory$NullSafeEncryption event;

    public ScheduleTask(EventScheduler scheduler, EncryptionFactory$NullSafeEncryption encryptionFactory$NullSafeEncryption, ScheduleCallback scheduleCallback, EncryptionFactory encryptionFactory) {
        this.backend = scheduler;
        this.event = encryptionFactory$NullSafeEncryption;
        this.callback = scheduleCallback;
        this.encryptionFactory = encryptionFactory;
    }

    @Override
    public final void run() {
        EventScheduler backend = this.backend;
        EncryptionFactory$NullSafeEncryption event = this.event;
        ScheduleCallback schedule = this.callback;
        EncryptionFactory encryptionFactory = this.encryptionFactory;
        try {
            EventBackend transportBackend = backend.backendRegistry.get(event.getBackendName());
            if (transportBackend == null) {
                String format = String.format("Transport backend '%s' is not registered", new Object[]{event.getBackendName()});
                EventScheduler.LOGGER.warning(format);
                // The early return keeps the success report below from also firing.
                schedule.onSchedule(new IllegalArgumentException(format));
                return;
            }
            // The decorated factory, not the one passed in, is what the guarded work receives.
            EncryptionFactory decorated = transportBackend.decorate(encryptionFactory);
            backend.guard.runGuarded(new KeyResolverFactory(backend, event, decorated));
            // Success is reported only once runGuarded returns without throwing.
            schedule.onSchedule(null);
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder("Error scheduling event ");
            stringBuilder.append(e.getMessage());
            EventScheduler.LOGGER.warning(stringBuilder.toString());
            schedule.onSchedule(e);
        }
    }
}
