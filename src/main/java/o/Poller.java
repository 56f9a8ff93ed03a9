package o;

/**
 * The poller Configuration$MessageCenter reports a failed poll to; the error itself is not passed on.
 */
public interface Poller {
    void handleError();

    static void handleError(Poller poller) {
        poller.handleError();
    }
}
