package o;

import android.content.DialogInterface;

/**
 * Handles the release dialog's button and the view that opens it.
 */
public interface ReleaseHandler {
    void onDismiss(DialogInterface dialog);

    void onViewClick();

    static void dismiss(ReleaseHandler handler, DialogInterface dialog) {
        handler.onDismiss(dialog);
    }

    static void onViewClick(ReleaseHandler handler) {
        handler.onViewClick();
    }
}
