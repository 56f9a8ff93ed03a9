/*
 * Dialog click listener that passes the stored controller and the clicked dialog to
 * DialogController.onDialogClick, discarding the button index it receives.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickForwarder implements DialogInterface.OnClickListener {
    private DialogController target;
    public DialogClickForwarder(DialogController target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        DialogController.onDialogClick(this.target, dialog);
    }
}
