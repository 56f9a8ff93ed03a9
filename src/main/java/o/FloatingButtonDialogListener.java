/*
 * Shared stateless dialog click listener that passes the clicked dialog to
 * FloatingButton.dismissDialog, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class FloatingButtonDialogListener implements DialogInterface.OnClickListener {
    public static final FloatingButtonDialogListener INSTANCE = new FloatingButtonDialogListener();

    private FloatingButtonDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FloatingButton.dismissDialog(dialogInterface);
    }
}
