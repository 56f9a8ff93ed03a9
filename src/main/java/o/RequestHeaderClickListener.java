/*
 * Click listener that forwards every click to ConnectionScreen.handleHeaderClick for the screen
 * given at construction; the clicked View is ignored.
 */
package o;

import android.view.View;

public final class RequestHeaderClickListener implements View.OnClickListener {
    private ConnectionScreen screen;

    public RequestHeaderClickListener(ConnectionScreen screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConnectionScreen.handleHeaderClick(this.screen);
    }
}
