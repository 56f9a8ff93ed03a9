/*
 * Shared listener holding no state that dismisses the clicked dialog through DialogHelper.dismiss,
 * whatever button index it receives.
 */
package o;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHelper.dismiss(dialogInterface);
    }

    private DismissClickListener() {
    }
}
