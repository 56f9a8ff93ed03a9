/*
 * Shared stateless dialog click listener that hands the clicked dialog to
 * DialogActions.handleClick, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickForwarder implements DialogInterface.OnClickListener {
    public static final DialogClickForwarder INSTANCE = new DialogClickForwarder();

    private DialogClickForwarder() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogActions.handleClick(dialogInterface);
    }
}
