/*
 * Stateless singleton dialog click listener that hands the dialog to
 * DialogClickActions.handleClick and ignores the button index.
 */
package o;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    private DismissListener() {
    }

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogClickActions.handleClick(dialog);
    }
}
