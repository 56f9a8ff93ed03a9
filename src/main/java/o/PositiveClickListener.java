package o;

import android.content.DialogInterface;

/**
 * The pre-order alert's positive button: reports its title to the alert's listener.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    private final RatingDialogInteractionTypeConverter converter;
    private final String title;

    public PositiveClickListener(RatingDialogInteractionTypeConverter converter, String title) {
        this.converter = converter;
        this.title = title;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        converter.callback.onPositiveClick(title, converter.dialog);
    }
}
