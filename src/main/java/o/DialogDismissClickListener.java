/*
 * Click listener that forwards every view click to DialogController.handleDialogClick with the
 * controller and dialog it was built with. It keeps no other state, does no work of its own, and
 * ignores the clicked view.
 */
package o;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    private Dialog dialog;
    private DialogController controller;

    public DialogDismissClickListener(DialogController controller, Dialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogController.handleDialogClick(this.controller, this.dialog);
    }
}
