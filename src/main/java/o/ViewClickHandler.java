/*
 * Click listener that passes the view bound at construction, not the clicked view, to
 * ViewActions.read.
 */
package o;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    private View boundView;

    public ViewClickHandler(View view) {
        this.boundView = view;
    }

    @Override
    public final void onClick(View v) {
        ViewActions.read(this.boundView);
    }
}
