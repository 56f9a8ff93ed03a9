package o;

import android.view.View;

/**
 * Host of the action that ViewClickHandler runs on the view it was built with. Only the called
 * member is written.
 */
public final class ViewActions {
    private ViewActions() {
    }

    public static void read(View view) {
        // guess: what the click does with the view is not pinned by any file; nothing is done.
    }
}
