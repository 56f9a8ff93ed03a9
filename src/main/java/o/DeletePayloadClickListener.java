/*
 * Dialog click listener that ignores which button was pressed and passes every click to
 * PayloadHandler's static dialog handler.
 */
package o;

import android.content.DialogInterface;

public final class DeletePayloadClickListener implements DialogInterface.OnClickListener {
    private PayloadHandler handler;

    public DeletePayloadClickListener(PayloadHandler handler) {
        this.handler = handler;
    }

    @Override

    public void onClick(DialogInterface dialogInterface, int i) {

        PayloadHandler.onDialogClick(handler);


    }
}
