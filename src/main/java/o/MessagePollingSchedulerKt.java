/*
 * Dialog button listener that forwards the stored PollingController and the dialog to
 * PollingDialogHandler.onDialogClick. The index of the pressed button is not passed on.
 */
package o;

import android.content.DialogInterface;

public final class MessagePollingSchedulerKt implements DialogInterface.OnClickListener {
    private PollingController poller;

    public MessagePollingSchedulerKt(PollingController poller) {
        this.poller = poller;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PollingDialogHandler.onDialogClick(this.poller, dialogInterface);
    }
}
