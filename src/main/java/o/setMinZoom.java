/*
 * Dialog click listener that passes the stored owner and the dialog to
 * DialogOwner.handleDialogClick, ignoring which button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class setMinZoom implements DialogInterface.OnClickListener {
    private DialogOwner listener; // guess: the missing host joined to DialogOwner

    public setMinZoom(DialogOwner listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogOwner.handleDialogClick(this.listener, dialogInterface);
    }
}
