package o;

/**
 * The screen whose request header and request method rows RequestHeaderClickListener and
 * RequestMethodClickListener serve; nothing in the tree opens it yet. A row click goes to the
 * screen's own handler (guess: what a click does is the screen's to say).
 */
public abstract class ConnectionScreen {
    protected abstract void onHeaderClicked();

    protected abstract void onMethodClicked();

    public static void handleHeaderClick(ConnectionScreen screen) {
        screen.onHeaderClicked();
    }

    public static void handleMethodClick(ConnectionScreen screen) {
        screen.onMethodClicked();
    }
}
