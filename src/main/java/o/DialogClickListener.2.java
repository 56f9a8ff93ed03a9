/*
 * Turns a dialog button click into a call to getCreationTime's static
 * MediaBrowserCompat$CustomActionResultReceiver, passing the stored handler and the dialog; the
 * button index is not used.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private getCreationTime handler;

    public DialogClickListener(getCreationTime handler) {
        this.handler = handler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        getCreationTime.MediaBrowserCompat$CustomActionResultReceiver(this.handler, dialogInterface);
    }
}
