/*
 * Click listener that ignores the clicked view and calls ScreenNavigator.dismiss on the navigator
 * passed in at construction.
 */
package o;

import android.view.View;

public final class EngagementContextFactory implements View.OnClickListener {
    private ScreenNavigator navigator;

    public EngagementContextFactory(ScreenNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        ScreenNavigator.dismiss(this.navigator);
    }
}
