package app;

import android.view.View;

/**
 * Receives the clicks that ForwardingClickListener forwards, with the three strings and the view
 * it was built with.
 */
public interface ViewClickHandler {
    void handleClick(String first, String second, String third, View view);

    static void handleClick(String first, String second, String third, ViewClickHandler handler, View view) {
        handler.handleClick(first, second, third, view);
    }
}
