package o;

import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and notifies PollingSubscriber with the held {@link MessageManager}.
 */
public final class LauncherLookupCallback implements Consumer {

    private MessageManager messageManager;

    public LauncherLookupCallback(MessageManager messageManager) {
        this.messageManager = messageManager;
    }

    @Override
    public final void accept(Object obj) {
        MessageManager messageManager2 = messageManager;
        // The emitted value is otherwise unused, but a non-Long value throws ClassCastException
        // before checkAndStart runs.
        Long l = (Long) obj;
        PollingSubscriber.checkAndStart(messageManager2);
    }
}
