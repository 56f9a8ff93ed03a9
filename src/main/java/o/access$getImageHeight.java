package o;

import android.view.View;

/**
 * Host of the action that OneButtonAlertDialogLayoutClickListener runs on the view it was built
 * with. Only the called member is written.
 */
public final class access$getImageHeight {
    private access$getImageHeight() {
    }

    public static void RemoteActionCompatParcelizer(View view) {
        // guess: what the click does with the view is not pinned by any file; nothing is done.
    }
}
