/*
 * Stateless dialog click listener, shared through INSTANCE, that hands the clicked dialog to
 * PayloadSQLiteHelper.handleCancelClick whatever the button pressed.
 */
package o;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    private CancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PayloadSQLiteHelper.handleCancelClick(dialogInterface);
    }
}
