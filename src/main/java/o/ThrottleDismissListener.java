/*
 * Stateless singleton dialog click listener that ignores which button was pressed and passes the
 * dialog to DialogActions.handle.
 */
package o;

import android.content.DialogInterface;

public final class ThrottleDismissListener implements DialogInterface.OnClickListener {
    public static final ThrottleDismissListener INSTANCE = new ThrottleDismissListener();

    /**
     * Private so that INSTANCE is the only instance.
     */
    private ThrottleDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogActions.handle(dialogInterface);
    }
}
