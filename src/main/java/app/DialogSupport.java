package app;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Work done on an alert dialog once it is on screen.
 */
public final class DialogSupport {
    private DialogSupport() {
    }

    /**
     * Makes links in the dialog's message clickable; the message view exists only after show().
     */
    public static void onShown(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
