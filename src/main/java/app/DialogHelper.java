package app;

import android.content.DialogInterface;

/**
 * Shared dialog button handling.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * A button that only acknowledges: it closes the dialog.
     */
    public static void handleClick(DialogInterface dialog) {
        dialog.dismiss();
    }
}
