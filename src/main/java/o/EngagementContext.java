package o;

import android.content.DialogInterface;

/** Where EngagementDialogClickListener sends the engagement dialog's button clicks. */
final class EngagementContext {
    private EngagementContext() {
    }

    static void access$3300(DialogInterface dialog) {
        // guess: the button closes the dialog; nothing else is handed to the listener
        dialog.dismiss();
    }
}
