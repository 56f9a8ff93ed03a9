package o;

/**
 * The handler MessageList notifies when its text arrives.
 */
public interface CreationTimeHandler {
    void onTextReceived();

    static void onTextReceived(CreationTimeHandler handler) {
        handler.onTextReceived();
    }
}
