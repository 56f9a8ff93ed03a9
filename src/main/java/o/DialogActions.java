package o;

import android.content.DialogInterface;

/**
 * What the stateless dialog button listeners (DialogButtonListener, DialogClickForwarder,
 * MissingKeyException, ThrottleDismissListener) do with the dialog they are given: close it.
 */
public final class DialogActions {
    private DialogActions() {
    }

    public static void onButtonClick(DialogInterface dialog) {
        dialog.dismiss();
    }

    public static void handleClick(DialogInterface dialog) {
        dialog.dismiss();
    }

    public static void onDialogClick(DialogInterface dialog) {
        dialog.dismiss();
    }

    public static void handle(DialogInterface dialog) {
        dialog.dismiss();
    }
}
