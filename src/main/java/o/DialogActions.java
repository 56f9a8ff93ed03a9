/*
 * Four static methods with identical behavior, each dismissing the given dialog, so listeners
 * calling different names get the same result.
 */
package o;

import android.content.DialogInterface;

/**
 * Shared handling of dialog buttons that only close the dialog.
 */
public final class DialogActions {
    /**
     * Private, because the class only offers static methods.
     */
    private DialogActions() {
    }

    public static void handle(DialogInterface dialog) {
        dialog.dismiss();
    }

    public static void handleClick(DialogInterface dialog) {
        dialog.dismiss();
    }

    public static void onDialogClick(DialogInterface dialog) {
        dialog.dismiss();
    }

    public static void onButtonClick(DialogInterface dialog) {
        dialog.dismiss();
    }
}
