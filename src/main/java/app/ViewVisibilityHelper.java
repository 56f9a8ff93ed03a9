package app;

import android.view.View;

public final class ViewVisibilityHelper {
    private ViewVisibilityHelper() {
    }

    /**
     * Removes the view from the layout (GONE, so it takes no space).
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
