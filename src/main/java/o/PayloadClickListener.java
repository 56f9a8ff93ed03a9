/*
 * Dialog click listener that ignores the dialog and the button index and always calls
 * Payload.RemoteActionCompatParcelizer on the held payload.
 */
package o;

import android.content.DialogInterface;

public final class PayloadClickListener implements DialogInterface.OnClickListener {
    private Payload payload;

    public PayloadClickListener(Payload payloadViewModel) {
        payload = payloadViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Payload.RemoteActionCompatParcelizer(payload);
    }
}
