/*
 * Stateless dialog click listener shared through one instance; it hands the dialog to
 * MessageCenterViewModelKt.write and ignores which button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    private DismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MessageCenterViewModelKt.write(dialogInterface);
    }
}
