/*
 * Turns an Android dialog button click into a call to a static handler on DialogClickHost, passing
 * the stored host and the dialog.
 */
package app;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogClickHost host;

    public DialogClickListener(DialogClickHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index of the pressed button is dropped, so only the host and the dialog reach the
        // handler.
        DialogClickHost.onDialogClick(this.host, dialogInterface);
    }
}
