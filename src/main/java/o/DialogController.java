package o;

import android.app.Dialog;

/**
 * Screen that controls a dialog; DialogDismissClickListener forwards the dialog's clicks here.
 */
public interface DialogController {
    void onDialogClick(Dialog dialog);

    static void handleDialogClick(DialogController controller, Dialog dialog) {
        controller.onDialogClick(dialog);
    }
}
