/*
 * Shared listener holding no state that passes the clicked dialog to DialogHelper.cancel, whatever
 * button index it receives.
 */
package o;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHelper.cancel(dialogInterface);
    }

    private CancelClickListener() {
    }
}
