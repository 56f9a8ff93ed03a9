/*
 * Dialog button listener that forwards every click to PayloadDialogHost.onDialogClick with the
 * stored host and the dialog.
 */
package o;

import android.content.DialogInterface;

public final class SentPayloadClickListener implements DialogInterface.OnClickListener {
    private PayloadDialogHost host;

    public SentPayloadClickListener(PayloadDialogHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The pressed button index is not passed on.
        PayloadDialogHost.onDialogClick(this.host, dialogInterface);
    }
}
