/*
 * Treats each accepted value as a Throwable and responds by calling the static
 * MessageStateHandler.handleError with the stored handler; a value of another type fails the cast.
 */
package app;

public final class ErrorStateConsumer implements ValueConsumer {
    private MessageStateHandler messageState;

    public ErrorStateConsumer(MessageStateHandler messageState) {
        this.messageState = messageState;
    }

    @Override
    public final void accept(Object obj) {
        MessageStateHandler handler = this.messageState;
        Throwable error = (Throwable) obj;
        MessageStateHandler.handleError(handler);
    }
}
