/*
 * Dialog click listener that ignores the dialog and the button pressed, and passes its DialogHost
 * to DialogHost.handleDialogClick.
 */
package o;

import android.content.DialogInterface;

public final class AndroidFileSystem implements DialogInterface.OnClickListener {
    private DialogHost payload;

    public AndroidFileSystem(DialogHost payload) {
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHost.handleDialogClick(payload);
    }
}
