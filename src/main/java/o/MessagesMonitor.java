/*
 * Dialog button handler for FloatingButton. It closes the dialog first, then passes a
 * MessageWebView, which confirms on the presenter, to the button's doIfHasInternetConnectivity.
 * The index of the pressed button is ignored.
 */
package o;

import android.content.DialogInterface;

public final class MessagesMonitor implements DialogInterface.OnClickListener {
    private FloatingButton button;

    public MessagesMonitor(FloatingButton floatingButton) {
        this.button = floatingButton;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FloatingButton floatingButton = this.button;
        dialogInterface.dismiss();
        floatingButton.doIfHasInternetConnectivity(new MessageWebView(floatingButton));
    }
}
