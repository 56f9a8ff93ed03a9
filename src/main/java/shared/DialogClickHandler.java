/*
 * Stateless shared click listener. It forwards every dialog click to DialogActions.onDialogClick,
 * ignoring which button was pressed.
 */
package shared;

import android.content.DialogInterface;

import o.DialogActions;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * The constructor is private, so this instance is the only one.
     */
    public static final DialogClickHandler INSTANCE = new DialogClickHandler();

    private DialogClickHandler() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogActions.onDialogClick(dialogInterface);
    }
}
