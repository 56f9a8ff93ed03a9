package o;

import androidx.appcompat.app.AlertDialog;

/**
 * The pre-order page's alert as it is shown: the listener its buttons report to and the dialog
 * itself, so a button can reply with its title and dismiss the dialog.
 */
public final class RatingDialogInteractionTypeConverter {
    public AlertListener callback;
    public AlertDialog dialog;

    public static RatingDialogInteractionTypeConverter newInstance() {
        return new RatingDialogInteractionTypeConverter();
    }

    /** Told which button of the alert was pressed, with the button's title. */
    public interface AlertListener {
        void onPositiveClick(String title, AlertDialog dialog);

        void onNegativeClick(String title, AlertDialog dialog);

        void onNeutralClick(String title, AlertDialog dialog);
    }
}
