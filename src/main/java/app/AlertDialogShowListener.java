/*
 * Forwards the dialog's show event to DialogSupport.onShown, passing the AlertDialog given at
 * construction rather than the DialogInterface argument.
 */
package app;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogShowListener implements DialogInterface.OnShowListener {
    private AlertDialog dialog;

    public AlertDialogShowListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogSupport.onShown(this.dialog);
    }
}
