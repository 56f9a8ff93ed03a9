/*
 * Passes every dialog click, whichever button was pressed, to DialogOwner.handleDialogClick along
 * with this relay's owner.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickRelay implements DialogInterface.OnClickListener {
    private DialogOwner owner;

    public DialogClickRelay(DialogOwner owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogOwner.handleDialogClick(this.owner, dialogInterface);
    }
}
