package app;

/**
 * The holder of a message's state that ErrorStateConsumer reports each stream error to.
 */
public interface MessageStateHandler {
    void handleError();

    static void handleError(MessageStateHandler handler) {
        handler.handleError();
    }
}
