/*
 * Click listener that forwards each click to the static ClickHandler.handleClick, passing the
 * handler given at construction.
 */
package o;

import android.view.View;

public final class CountingOutputStream implements View.OnClickListener {
    private ClickHandler handler;

    public CountingOutputStream(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        ClickHandler.handleClick(this.handler);
    }
}
