package o;

import android.content.DialogInterface;

/**
 * Shared dialog button handling.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * A cancel button cancels the dialog, so its cancel listener runs as for a back press.
     */
    public static void cancel(DialogInterface dialog) {
        dialog.cancel();
    }
}
