/*
 * RxJava consumer with one shared instance. It ignores the emitted value and calls
 * MessageCenterInteractionLauncher.handleError.
 */
package o;

public final class MessageCenterEvents implements io.reactivex.functions.Consumer {
    public static final MessageCenterEvents INSTANCE = new MessageCenterEvents();

    private MessageCenterEvents() {
    }

    @Override
    public final void accept(Object t) {
        MessageCenterInteractionLauncher.handleError();
    }
}
