/*
 * Forwards any dialog button click to Payload.handleDialogClick for the payload given at
 * construction, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class PayloadClickListener implements DialogInterface.OnClickListener {
    private Payload payload;

    public PayloadClickListener(Payload payload2) {
        this.payload = payload2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Payload.handleDialogClick(this.payload);
    }
}
