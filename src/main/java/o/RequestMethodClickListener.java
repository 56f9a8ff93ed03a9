/*
 * Click listener that forwards every click to ConnectionScreen.handleMethodClick for the screen
 * given at construction; the clicked View is ignored.
 */
package o;

import android.view.View;

public final class RequestMethodClickListener implements View.OnClickListener {
    private ConnectionScreen screen;

    public RequestMethodClickListener(ConnectionScreen screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConnectionScreen.handleMethodClick(this.screen);
    }
}
