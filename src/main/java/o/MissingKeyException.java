/*
 * Shared singleton dialog click listener that passes the dialog to DialogActions.onDialogClick,
 * whichever button was pressed. Obtain it through INSTANCE, since the constructor is private.
 */
package o;

import android.content.DialogInterface;

public final class MissingKeyException implements DialogInterface.OnClickListener {
    public static final MissingKeyException INSTANCE = new MissingKeyException();

    private MissingKeyException() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogActions.onDialogClick(dialogInterface);
    }
}
