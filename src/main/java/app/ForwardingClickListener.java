/*
 * View click listener that captures three strings, a handler and a view when built, then on each
 * click passes them to ViewClickHandler.handleClick. The clicked view argument is ignored, and the
 * captured view is sent in its place.
 */
package app;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    private String first;
    private String second;
    private String third;
    private ViewClickHandler handler;
    private View view;

    public ForwardingClickListener(String first, String second, String third, ViewClickHandler handler, View view) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        ViewClickHandler.handleClick(this.first, this.second, this.third, this.handler, this.view);
    }
}
