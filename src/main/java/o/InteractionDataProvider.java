/*
 * Adapts a dialog button click into DialogHandler.handle with the stored handler and clicked
 * dialog, ignoring which button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class InteractionDataProvider implements DialogInterface.OnClickListener {
    private DialogHandler handler;

    public InteractionDataProvider(DialogHandler handler) {
        this.handler = handler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHandler.handle(this.handler, dialogInterface);
    }
}
