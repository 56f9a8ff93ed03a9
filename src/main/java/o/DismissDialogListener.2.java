/*
 * Stateless singleton dialog click listener that passes the clicked dialog to DialogDismisser.read
 * and ignores which button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    private DismissDialogListener() {
    }

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogDismisser.read(dialogInterface);
    }
}
