/*
 * Click listener that forwards every click to the fragment's onActionClicked, whichever view was
 * clicked.
 */
package o;

import android.view.View;

public final class RequestQueue$RequestFilter implements View.OnClickListener {
    private ReceiptsEmailFragment fragment;

    public RequestQueue$RequestFilter(ReceiptsEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onActionClicked();
    }
}
