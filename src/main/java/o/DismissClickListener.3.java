/*
 * Stateless dialog click listener, shared through INSTANCE, that calls
 * DialogClickHandler.onDialogClick for any button.
 */
package o;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogClickHandler.onDialogClick();
    }
}
