package o;

/**
 * Receives the clicks that CountingOutputStream forwards, whichever view was clicked.
 */
public interface ClickHandler {
    void handleClick();

    static void handleClick(ClickHandler handler) {
        handler.handleClick();
    }
}
