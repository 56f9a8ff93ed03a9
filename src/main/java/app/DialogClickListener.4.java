/*
 * Forwards a dialog button press to DialogOwner's static handler, passing the stored owner and the
 * dialog.
 */
package app;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogOwner helper;

    public DialogClickListener(DialogOwner owner) {
        this.helper = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is dropped; the handler gets only the owner and the dialog.
        DialogOwner.onDialogClick(this.helper, dialogInterface);
    }
}
