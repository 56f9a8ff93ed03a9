/*
 * Handles a dialog button click by passing the owner held since construction to
 * DialogOwner.handleClick, ignoring which dialog and which button raised the click.
 */
package o;

import android.content.DialogInterface;

public final class setOutlineMasksAndMattes implements DialogInterface.OnClickListener {
    private DialogOwner renderMode; // guess: the missing host joined to DialogOwner

    public setOutlineMasksAndMattes(DialogOwner renderMode) {
        this.renderMode = renderMode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialogInterface and button index are not used, so every button of the dialog leads
        // to the same call.
        DialogOwner.handleClick(this.renderMode);
    }
}
