/*
 * Dialog-button handler that calls SendDialog.retry with the SendDialog given at construction and
 * the clicked dialog, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    private SendDialog dialog;

    public LogoutClickListener(SendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SendDialog.retry(this.dialog, dialogInterface);
    }
}
