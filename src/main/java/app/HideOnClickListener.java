/*
 * Click handler that hides the view given at construction, not the clicked view, through
 * ViewVisibilityHelper.
 */
package app;

import android.view.View;

public final class HideOnClickListener implements View.OnClickListener {
    private View view;

    public HideOnClickListener(final View view) {
        this.view = view;
    }

    @Override
    public final void onClick(final View view) {
        ViewVisibilityHelper.hide(this.view);
    }
}
