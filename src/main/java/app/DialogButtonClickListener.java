/*
 * Click listener that forwards each click to its handler, passing the stored dialog.
 */
package app;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    private Dialog dialog;
    private DialogButtonHandler listener;

    public DialogButtonClickListener(DialogButtonHandler callback, Dialog d) {
        this.listener = callback;
        this.dialog = d;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored; only the dialog reaches the handler.
        this.listener.onButtonClick(this.dialog);
    }
}
