/*
 * Click listener that reads the clicked view's tag and passes it to
 * callback.filterScreen.onFilterSelected.
 */
package o;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    private StationFilterAdapter callback;

    public TagClickListener(StationFilterAdapter onClickCallback) {
        callback = onClickCallback;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be a String or null; any other type throws ClassCastException.
        this.callback.filterScreen.onFilterSelected((String) view.getTag());
    }
}
