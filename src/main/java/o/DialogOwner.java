package o;

import android.content.DialogInterface;

/**
 * Screen that owns a dialog and handles its buttons.
 */
public interface DialogOwner {
    void onApply();

    void onDialogClick(DialogInterface dialog);

    static void handleClick(DialogOwner owner) {
        owner.onApply();
    }

    static void handleDialogClick(DialogOwner owner, DialogInterface dialog) {
        owner.onDialogClick(dialog);
    }
}
