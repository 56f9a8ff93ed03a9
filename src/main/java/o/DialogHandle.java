package o;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog on screen, as DialogTracker lists it.
 */
public final class DialogHandle {
    final DialogFragment dialog;

    public DialogHandle(DialogFragment dialog) {
        this.dialog = dialog;
    }
}
