/*
 * Stateless dialog-button handler, shared through the single INSTANCE, that passes the clicked
 * dialog to SendDialog.dismiss and ignores the button index.
 */
package o;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SendDialog.dismiss(dialogInterface);
    }
}
