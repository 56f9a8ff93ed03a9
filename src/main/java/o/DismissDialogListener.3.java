/*
 * Shared stateless listener that passes every dialog click, whatever the button index, to
 * DialogClickHandler.handleClick along with the dialog.
 */
package o;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    private DismissDialogListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogClickHandler.handleClick(dialogInterface);
    }
}
