package o;

/**
 * Ignores the emitted value and notifies {@link PollingSubscriber} with the held {@link MessageManager}.
 */
public final class LauncherLookupCallback implements EventConsumer {

    private MessageManager messageManager;

    public LauncherLookupCallback(MessageManager messageManager) {
        this.messageManager = messageManager;
    }

    @Override
    public final void accept(Object obj) {
        MessageManager messageManager2 = messageManager;
        // The emitted value is otherwise unused, but a non-Long value throws ClassCastException
        // before onTick runs.
        Long l = (Long) obj;
        PollingSubscriber.onTick(messageManager2);
    }
}
