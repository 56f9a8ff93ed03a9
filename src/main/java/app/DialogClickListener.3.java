/*
 * Dialog click listener that, for any button, passes the payload captured at construction to
 * DialogOwner.handleDialogClick; the clicked dialog and the button are ignored.
 */
package app;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogOwner payload;

    public DialogClickListener(DialogOwner payload) {
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogOwner.handleDialogClick(this.payload);
    }
}
