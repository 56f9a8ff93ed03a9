package o;

import android.content.DialogInterface;

/**
 * The pre-order alert's neutral button: reports its title to the alert's listener.
 */
public final class NeutralClickListener implements DialogInterface.OnClickListener {
    private final RatingDialogInteractionTypeConverter converter;
    private final String title;

    public NeutralClickListener(RatingDialogInteractionTypeConverter converter, String title) {
        this.converter = converter;
        this.title = title;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        converter.callback.onNeutralClick(title, converter.dialog);
    }
}
