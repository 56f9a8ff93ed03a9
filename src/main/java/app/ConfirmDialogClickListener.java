/*
 * Dialog click handler that passes its stored payload to Payload.confirm for any button, ignoring
 * the dialog and button index.
 */
package app;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    private Payload payload;

    public ConfirmDialogClickListener(final Payload payload) {
        this.payload = payload;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        Payload.confirm(this.payload);
    }
}
